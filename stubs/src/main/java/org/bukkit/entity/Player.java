// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private Location location;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Void and printing here; Bukkit's teleport returns a boolean.
     */
    public void teleport(Location location) {
        this.location = location;
        System.out.println(name + " is at " + location.getX() + " " + location.getY() + " " + location.getZ());
    }

    @Override
    public void sendMessage(String message) {
        System.out.println(name + " sees: " + message);
    }
}
