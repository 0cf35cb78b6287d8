// Stand-in for the server's Bukkit API.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    private final String name;
    public boolean op;

    public Player(String name) {
        this.name = name;
        Bukkit.online.add(this);
    }

    public String getName() { return name; }

    public Location getLocation() { return new Location(); }

    // Operators have every permission; others those that plugin.yml gives to all.
    public boolean hasPermission(String permission) {
        return op || Boolean.TRUE.equals(Bukkit.getPluginManager().permissions.get(permission));
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        // Location, volume and pitch are ignored; only the sound's name is sent as a chat line.
        sendMessage("sound " + sound);
    }

    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
