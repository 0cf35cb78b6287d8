// Stand-in for the server's Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration {

    Map<String, Object> values;

    public void load(File file) throws IOException, InvalidConfigurationException {
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            values = new Yaml().load(reader);
        } catch (RuntimeException ex) {
            throw new InvalidConfigurationException(ex);
        }
    }

    /**
     * A non-string value throws ClassCastException here, where Bukkit returns its text form.
     */
    public String getString(String key) { return (String) values.get(key); }
}
