/*
 * Each test enables the plugin and then builds an event. It dispatches the event through the stub
 * manager and checks how the handlers left it. onEnable must run first, because the stub manager
 * has no listener until registerEvents and callEvent would fail on null.
 */
package com.github.mirito.pluginhider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.server.TabCompleteEvent;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PluginHiderTest {

    private final PluginHider plugin = new PluginHider();

    private List<String> complete(Player player) throws Exception {
        // The completions are copied into an ArrayList because handlers edit them in place, and a
        // bare List.of would throw on removal.
        var event = new TabCompleteEvent(player, "/", new ArrayList<>(List.of("a", "b", "c", "d", "e", "f")));
        plugin.getServer().getPluginManager().callEvent(event);
        return event.getCompletions();
    }

    @Test
    public void commandNamesAreHidden() throws Exception {
        plugin.onEnable();
        assertEquals(List.of(), complete(new Player()));
        assertEquals(6, complete(new Player("pluginhider.list")).size());
        // This is set after onEnable with no restart, so the next assertion holds only if the
        // option is read on each event.
        plugin.getConfig().set("defaultToFirst", true);
        assertEquals(List.of("a"), complete(new Player()));
    }

    @Test
    public void questionMarkIsRefused() throws Exception {
        plugin.onEnable();
        // The AtomicBoolean starts false and is read back through cancelled() once the handlers
        // have run.
        var event = new PlayerCommandPreprocessEvent(new Player(), "/?", new AtomicBoolean());
        plugin.getServer().getPluginManager().callEvent(event);
        assertEquals(true, event.cancelled().get());
    }
}
