// Stand-in for the server API.
package org.bukkit.entity;

import java.util.Arrays;

public record Player(String... permissions) {

    public boolean hasPermission(String name) {
        return Arrays.asList(permissions).contains(name);
    }

    public void sendMessage(String message) {
        // Prints to standard output, where Bukkit sends the message to the player.
        System.out.println(message);
    }
}
