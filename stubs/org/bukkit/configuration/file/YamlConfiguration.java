// Stand-in for the server's Bukkit API.
package org.bukkit.configuration.file;

import java.io.Reader;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    public static YamlConfiguration loadConfiguration(Reader reader) {
        YamlConfiguration config = new YamlConfiguration();
        // Bad YAML throws here, whereas Bukkit logs it and returns an empty configuration.
        config.values = new Yaml().load(reader);
        return config;
    }
}
