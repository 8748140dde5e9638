// Stand-in for the server API.
package org.bukkit.event.server;

import java.util.List;

import org.bukkit.entity.Player;

/**
 * Has no setCompletions, unlike Bukkit, so the completions can change only in place.
 */
public record TabCompleteEvent(Player getSender, String getBuffer, List<String> getCompletions) {
}
