// Stand-in for the server's Bukkit API.
package org.bukkit.plugin;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {

    public final Map<String, JavaPlugin> plugins = new HashMap<>();
    public final Map<String, Object> permissions = new HashMap<>();

    public JavaPlugin getPlugin(String name) { return plugins.get(name); }

    // Loads the plug-in whose plugin.yml is on the classpath.
    @SuppressWarnings("unchecked")
    public JavaPlugin load(File pluginsFolder) throws ReflectiveOperationException {
        // The folder argument only sets the data folder's parent; plugin.yml comes from the
        // classpath rather than a plug-in jar in that folder.
        Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        String name = (String) description.get("name");
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File(pluginsFolder, name);
        ((Map<String, Object>) description.get("commands")).keySet().forEach(command -> plugin.commands.put(command, new Command(command)));
        ((Map<String, Map<String, Object>>) description.get("permissions")).forEach((key, value) -> permissions.put(key, value.get("default")));
        plugins.put(name, plugin);
        plugin.onEnable();
        return plugin;
    }
}
