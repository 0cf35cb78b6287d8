// Stand-in for the server's Bukkit API.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    private final String name;
    public boolean op;

    // A new player is online.
    public Player(String name) {
        this.name = name;
        Bukkit.online.add(this);
    }

    public String getName() { return name; }

    public Location getLocation() { return new Location(); }

    // Follows the default that plugin.yml gives the permission; an undeclared one is for operators.
    public boolean hasPermission(String permission) {
        switch (String.valueOf(Bukkit.getPluginManager().permissions.get(permission))) {
            case "true": return true;
            case "false": return false;
            case "not op": return !op;
            default: return op;
        }
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        sendMessage("sound " + sound);
    }

    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
