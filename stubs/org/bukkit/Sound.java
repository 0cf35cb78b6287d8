// Stand-in for the server's Bukkit API.
package org.bukkit;

public enum Sound { BLOCK_ANVIL_LAND, ENTITY_EXPERIENCE_ORB_PICKUP, ENTITY_PLAYER_LEVELUP, ENTITY_SQUID_HURT }
