// Stand-in for the server's Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;

public abstract class JavaPlugin implements CommandExecutor {

    public File dataFolder;
    public final Map<String, Command> commands = new HashMap<>();

    public void onEnable() {}

    public File getDataFolder() { return dataFolder; }

    public Command getCommand(String name) { return commands.get(name); }

    public Reader getTextResource(String path) { return new InputStreamReader(getClass().getClassLoader().getResourceAsStream(path)); }

    public void saveResource(String path, boolean replace) {
        // Unlike Bukkit, which creates missing folders and logs a warning when an existing file is
        // kept, this makes no directories and logs nothing.
        File file = new File(dataFolder, path);
        if (replace || !file.exists()) {
            try (InputStream in = getClass().getClassLoader().getResourceAsStream(path)) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException ex) {
                throw new UncheckedIOException(ex);
            }
        }
    }
}
