package com.github.mirito.pluginhider;

import java.util.Iterator;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.server.TabCompleteEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class PluginHider extends JavaPlugin implements Listener {

    private static final String DEFAULT_ERROR_MESSAGE = "§cYou do not have permission to list console commands.";

    private FileConfiguration config;

    @Override
    public void onEnable() {
        // An existing file is kept as is; the checks below only add keys it lacks.
        saveDefaultConfig();
        config = getConfig();

        /* Load default values */
        // errorMessage
        if (!config.isSet("errorMessage")) {
            config.set("errorMessage", DEFAULT_ERROR_MESSAGE);
            saveConfig();
        }

        // maxCommands
        if (!config.isSet("maxCommands")) {
            config.set("maxCommands", 5);
            saveConfig();
        }

        getServer().getPluginManager().registerEvents(this, this);
    }

    @Override
    public void onDisable() {
        saveConfig();
    }

    /**
     * HIGHEST runs after lower-priority listeners, so completions they add are filtered too.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onTabComplete(TabCompleteEvent event) {
        // Only handle tab completion of a command name: starts with / and has no arguments yet
        if (!event.getBuffer().startsWith("/") || event.getBuffer().contains(" ")) {
            return;
        }

        // Pass event if player has permission
        if (event.getSender().hasPermission("pluginhider.list")) {
            return;
        }

        List<String> completions = event.getCompletions();

        // Trimming only starts above the limit: with maxCommands at 5, five completions stay
        // untouched, while six become one (defaultToFirst) or none.
        if (completions.size() > config.getInt("maxCommands")) {
            // Remove them all OR if the defaultToFirst setting is true keep only the first command,
            // removing through the iterator to avoid a concurrent modification exception
            if (config.getBoolean("defaultToFirst")) {
                Iterator<String> iterator = completions.iterator();
                boolean first = true;

                while (iterator.hasNext()) {
                    iterator.next();
                    if (!first) {
                        iterator.remove();
                    } else {
                        first = false;
                    }
                }
            }
            else {
                // defaultToFirst is never written by onEnable, so when absent getBoolean yields
                // false and every completion is removed.
                completions.clear();
            }
        }
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerCommandPreprocess(PlayerCommandPreprocessEvent event) {
        // Send an error to a player trying to see console commands with /?
        if (!event.getMessage().equalsIgnoreCase("/?")) {
            return;
        }

        // Only the bare "/?" reaches here; "/? 2" or other arguments pass through.
        if (!event.getPlayer().hasPermission("pluginhider.console")) {
            event.setCancelled(true);
            // Falls back to the built-in message if the key is removed while running.
            event.getPlayer().sendMessage(config.getString("errorMessage", DEFAULT_ERROR_MESSAGE));
        }
    }
}
