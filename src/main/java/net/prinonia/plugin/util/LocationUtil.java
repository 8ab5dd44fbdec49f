/*
 * Converts a Location to "world,x,y,z" text and back, looking the world up by name when reading.
 */
package net.prinonia.plugin.util;

import org.bukkit.Bukkit;
import org.bukkit.Location;

public class LocationUtil {

    public static String serialize(Location loc) {
        return loc.getWorld().getName() + "," + loc.getX() + "," + loc.getY() + "," + loc.getZ();
    }

    public static Location deserialize(String s) {
        // Fewer than four fields throws ArrayIndexOutOfBoundsException.
        String[] parts = s.split(",");
        return new Location(Bukkit.getWorld(parts[0]),
                Double.parseDouble(parts[1]), Double.parseDouble(parts[2]), Double.parseDouble(parts[3]));
    }
}
