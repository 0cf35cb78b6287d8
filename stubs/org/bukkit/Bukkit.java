// Stand-in for the server's Bukkit API.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

    public static final List<Player> online = new ArrayList<>();
    private static final PluginManager pluginManager = new PluginManager();

    public static PluginManager getPluginManager() { return pluginManager; }

    public static Player getPlayerExact(String name) {
        return online.stream().filter(player -> player.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public static boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        for (JavaPlugin plugin : pluginManager.plugins.values()) {
            // Lookup here is case-sensitive and the label keeps its typed case, whereas the
            // server's command map lowercases the label first.
            Command command = plugin.getCommand(words[0]);
            if (command != null) {
                return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
        return false;
    }

    // Arguments name the online players; a line is "op NAME", "NAME COMMAND ARGS..." or "COMMAND ARGS...".
    public static void main(String[] args) throws Exception {
        for (String name : args) {
            new Player(name);
        }
        pluginManager.load(new File("plugins"));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" ", 2);
            Player player = getPlayerExact(words[0]);
            if (words[0].equals("op")) {
                getPlayerExact(words[1]).op = true;
            } else if (player != null) {
                dispatchCommand(player, words[1]);
            } else {
                dispatchCommand(System.out::println, String.join(" ", words));
            }
        }
    }
}
