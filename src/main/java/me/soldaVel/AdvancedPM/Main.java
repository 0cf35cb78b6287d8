/*
 * Loads the plugin's message texts from messages.yml in the data folder and serves /pmr, which
 * reloads them. onEnable hands /pm to Processing and /pmr to this class, then builds the message
 * config. The config sits in a static field that Processing reads through getMessagesConfig, so it
 * stays null until onEnable has run. A reload refills that same object in place.
 */
package me.soldaVel.AdvancedPM;

import java.io.File;
import java.io.IOException;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    private File messagesConfigFile;
    private static FileConfiguration messagesConfig;

    public static Main plugin = (Main) Bukkit.getPluginManager().getPlugin("Main");

    public void onEnable() {
        getCommand("pm").setExecutor(new Processing());
        getCommand("pmr").setExecutor(this);

        createMessagesConfig();

        // plugin refers to this instance from this point on, after the commands and messages are
        // set up.
        plugin = this;
    }

    public static FileConfiguration getMessagesConfig() { return messagesConfig; }

    /**
     * When messages.yml is missing, the bundled copy is written out first. If reading the file
     * then fails with an I/O or YAML error, the texts come from the bundled resource in memory
     * instead, and the file on disk is left as it is.
     */
    private void createMessagesConfig() {
        messagesConfigFile = new File(getDataFolder(), "messages.yml");
        if (!messagesConfigFile.exists()) {
            messagesConfigFile.getParentFile().mkdirs();
            saveResource("messages.yml", true);
        }

        messagesConfig = new YamlConfiguration();
        try {
            messagesConfig.load(messagesConfigFile);
        } catch (IOException | InvalidConfigurationException ex) {
            ex.printStackTrace();
            messagesConfig = YamlConfiguration.loadConfiguration(getTextResource("messages.yml"));
        }
    }

    /**
     * Senders that are not players get no reply. True is returned on every path, so Bukkit never
     * prints the command's usage text.
     */
    public boolean onCommand (CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            return true;
        }
        Player player = (Player) sender;
        if (cmd.getName().equalsIgnoreCase("pmr")) {
            if(!player.hasPermission("advancedpm.reload")) {
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',  getMessagesConfig().getString("no-permission")));
                player.playSound(player.getLocation(), Sound.ENTITY_SQUID_HURT, 1, 2);
            } else {
                try {
                    // The reload refills the same YamlConfiguration object, so Processing sees the
                    // new text without fetching it again. The "reloaded" message is sent only
                    // when loading succeeded.
                    messagesConfig.load(messagesConfigFile);
                } catch (IOException | InvalidConfigurationException ex) {
                    ex.printStackTrace();
                    // A failed reload only prints the stack trace; the player gets no message and
                    // no sound.
                    return true;
                }

                player.sendMessage(ChatColor.translateAlternateColorCodes('&',  getMessagesConfig().getString("reloaded")));
                player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 2);
                player.playSound(player.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
            }
        }
        return true;
    }

}
