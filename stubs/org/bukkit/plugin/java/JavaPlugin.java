// Stand-in for the server API.
package org.bukkit.plugin.java;

import java.util.Map;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private final Server server = new Server();
    private final FileConfiguration config = new FileConfiguration();

    public abstract void onEnable();

    public abstract void onDisable();

    public Server getServer() {
        return server;
    }

    public void saveDefaultConfig() {
        new Yaml().<Map<String, ?>>load(getClass().getResourceAsStream("/config.yml")).forEach(config::putIfAbsent);
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void saveConfig() {
        // Prints the YAML, where Bukkit writes config.yml to the data folder.
        System.out.print(new Yaml().dump(config));
    }
}
