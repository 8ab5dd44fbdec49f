// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;

import org.bspfsystems.yamlconfiguration.file.FileConfiguration;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    private final File configFile = new File("plugins/" + resource("plugin.yml").getString("name"), "config.yml");
    private FileConfiguration config;

    public abstract void onEnable();

    public static FileConfiguration resource(String name) {
        return YamlConfiguration.loadConfiguration(new InputStreamReader(JavaPlugin.class.getResourceAsStream("/" + name)));
    }

    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            config = resource("config.yml");
            saveConfig();
        }
    }

    public FileConfiguration getConfig() {
        // Loads the file without the bundled config.yml as defaults, which Bukkit's getConfig
        // would apply.
        if (config == null) config = YamlConfiguration.loadConfiguration(configFile);
        return config;
    }

    public void saveConfig() {
        configFile.getParentFile().mkdirs();
        try {
            getConfig().save(configFile);
        } catch (IOException e) {
            // Rethrows, where Bukkit logs the failure.
            throw new UncheckedIOException(e);
        }
    }

    public Command getCommand(String name) {
        return Bukkit.getPluginCommand(name);
    }
}
