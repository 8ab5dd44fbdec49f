/*
 * Keeps the ordered list of player spawn points in memory and mirrors it to the config key
 * "player-spawns" as strings via LocationUtil. The list is loaded in the constructor, and the
 * config file is rewritten after each add or removal.
 */
package net.prinonia.plugin.manager;

import java.util.ArrayList;
import java.util.List;

import net.prinonia.plugin.EventPlugin;
import net.prinonia.plugin.util.LocationUtil;

import org.bukkit.Location;

public class SpawnManager {

    private final EventPlugin plugin;
    private final List<Location> spawns = new ArrayList<>();

    public SpawnManager(EventPlugin plugin) {
        this.plugin = plugin;
        load();
    }

    public void addSpawn(Location loc) {
        spawns.add(loc);
        save();
    }

    public void removeLastSpawn() {
        if (!spawns.isEmpty()) {
            spawns.remove(spawns.size() - 1);
            save();
        }
    }

    public List<Location> getSpawns() {
        // Returns the field itself, so callers see later additions and removals.
        return spawns;
    }

    public int getSpawnCount() {
        return spawns.size();
    }

    public void load() {
        // Clearing first makes load replace the in-memory list instead of appending, so calling it
        // twice does not duplicate spawns.
        spawns.clear();
        List<?> list = plugin.getConfig().getList("player-spawns");
        if (list == null) return;

        for (Object obj : list) {
            spawns.add(LocationUtil.deserialize((String) obj));
        }
    }

    public void save() {
        List<String> out = new ArrayList<>();
        for (Location loc : spawns) {
            out.add(LocationUtil.serialize(loc));
        }
        // Overwrites the whole key from the current list, and saveConfig then writes the config to
        // disk.
        plugin.getConfig().set("player-spawns", out);
        plugin.saveConfig();
    }
}
