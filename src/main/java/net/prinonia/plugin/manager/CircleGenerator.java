/*
 * Spaces count points evenly on a flat circle of the given radius around center, at center's world
 * and Y; a count of zero gives an empty list.
 */
package net.prinonia.plugin.manager;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

public class CircleGenerator {

    public static List<Location> generate(Location center, int count, double radius) {
        List<Location> points = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Count 2, radius 5: x+5, then x−5.
            double angle = 2 * Math.PI * i / count;
            points.add(new Location(center.getWorld(), center.getX() + radius * Math.cos(angle),
                    center.getY(), center.getZ() + radius * Math.sin(angle)));
        }
        return points;
    }
}
