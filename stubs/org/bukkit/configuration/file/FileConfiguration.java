// Stand-in for the server API.
package org.bukkit.configuration.file;

import java.util.HashMap;

/**
 * Paths here are flat map keys, while Bukkit treats dotted paths as nested sections.
 */
public class FileConfiguration extends HashMap<String, Object> {

    public boolean isSet(String path) {
        return containsKey(path);
    }

    public void set(String path, Object value) {
        put(path, value);
    }

    public int getInt(String path) {
        return (Integer) getOrDefault(path, 0);
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    public String getString(String path, String def) {
        return (String) getOrDefault(path, def);
    }
}
