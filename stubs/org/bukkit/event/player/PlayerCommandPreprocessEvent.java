// Stand-in for the server API.
package org.bukkit.event.player;

import java.util.concurrent.atomic.AtomicBoolean;

import org.bukkit.entity.Player;

/**
 * Cancellation lives in a caller-supplied AtomicBoolean read through cancelled(), where Bukkit
 * uses isCancelled().
 */
public record PlayerCommandPreprocessEvent(Player getPlayer, String getMessage, AtomicBoolean cancelled) {

    public void setCancelled(boolean cancel) {
        cancelled.set(cancel);
    }
}
