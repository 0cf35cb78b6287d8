/*
 * Handles /pm <player> <words...>, a private message between two online players. Checks run in a
 * fixed order: the advancedpm.use permission, a missing name, no online player with that exact
 * name, senders naming themselves, and missing text. Each failure sends its messages.yml text and
 * plays a squid or anvil sound. Every text is read through Main.getMessagesConfig, so Main must
 * have been enabled first.
 */
package me.soldaVel.AdvancedPM;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Processing implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            // Collects the words that follow the player name.
            String message = "";

            Player player = (Player) sender;
            if (cmd.getName().equalsIgnoreCase("pm")) {
                if(!player.hasPermission("advancedpm.use")) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getMessagesConfig().getString("no-permission")));
                    player.playSound(player.getLocation(), Sound.ENTITY_SQUID_HURT, 1, 2);
                } else if(args.length == 0) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getMessagesConfig().getString("define-player")));
                    player.playSound(player.getLocation(), Sound.BLOCK_ANVIL_LAND, 1, 2);
                } else {
                    if(args.length != 0) {
                        // getPlayerExact matches whole names only, so "Ale" does not find a player
                        // named "Alex".
                        Player target = Bukkit.getPlayerExact(args[0]);

                        if(target == null) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getMessagesConfig().getString("player-not-found").replace("%to%", args[0])));
                            player.playSound(player.getLocation(), Sound.BLOCK_ANVIL_LAND, 1, 2);
                        } else if(target == player) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getMessagesConfig().getString("receiver-cannot-be-player")));
                            player.playSound(player.getLocation(), Sound.BLOCK_ANVIL_LAND, 1, 2);
                        } else if(args.length == 1) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getMessagesConfig().getString("content-cannot-be-empty")));
                            player.playSound(player.getLocation(), Sound.BLOCK_ANVIL_LAND, 1, 2);
                        } else {
                            // Each word is followed by one space, so "/pm Alex hi there" yields
                            // "hi there " with a trailing space. Both players see that string, and
                            // the log records it.
                            for (int i = 1; i < args.length; i++) {
                               message += args[i] + " ";
                            }
                            // Placeholders are filled in before '&' codes are translated, so '&'
                            // codes typed by the sender also show as colors.
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getMessagesConfig().getString("message-sent").replaceAll("%to%", target.getName()).replace("%message%", message)));
                            target.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getMessagesConfig().getString("message-received").replaceAll("%from%", player.getName()).replace("%message%", message)));
                            player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 2);
                            player.playSound(player.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1, 2);

                            // Writes one line per delivered message, shaped like "[finalDate] A to
                            // B: hi there ".
                            Logger.logToFile("[" + Logger.finalDate + "] " + player.getName() + " to " + target.getName() + ": " + message);
                        }
                    }
                }
            }
        }
        return true;
    }
}
