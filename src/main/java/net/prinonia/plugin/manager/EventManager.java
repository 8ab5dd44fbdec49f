/*
 * Starts an event by shuffling the online players, teleporting each to a spawn point, then
 * scheduling configured console commands in timed phases. The spawn points are either generated
 * around the configured center or taken from SpawnManager's saved list, depending on the config
 * value "mode", which defaults to "manual".
 */
package net.prinonia.plugin.manager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.prinonia.plugin.EventPlugin;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class EventManager {

    private final EventPlugin plugin;
    private final SpawnManager spawnManager;

    public EventManager(EventPlugin plugin, SpawnManager spawnManager) {
        this.plugin = plugin;
        this.spawnManager = spawnManager;
    }

    public void startEvent() {
        List<Player> players = new ArrayList<>(Bukkit.getOnlinePlayers());
        // The shuffle makes the player-to-spawn pairing random on each start, while saved spawns
        // keep their stored order.
        Collections.shuffle(players);

        // "auto" mode spreads players on a circle around the center, otherwise the saved spawns are used
        List<Location> spawns =
                plugin.getConfig().getString("mode", "manual").equals("auto")
                        ? CircleGenerator.generate(getCenter(), players.size(), getRadius())
                        : spawnManager.getSpawns();

        // Pairs the i-th shuffled player with the i-th spawn and stops at the shorter list: with
        // 10 players and 6 saved spawns, 4 players are not moved.
        for (int i = 0; i < players.size() && i < spawns.size(); i++) {
            players.get(i).teleport(spawns.get(i));
        }

        runStartCommands();
    }

    private void runStartCommands() {
        // Each phase map holds an "after" delay in server ticks and a "commands" list; after: 100
        // runs its commands about 5 seconds later at 20 ticks per second.
        List<Map<?, ?>> phases = plugin.getConfig().getMapList("start.phases");
        if (phases == null || phases.isEmpty()) return;

        for (Map<?, ?> phase : phases) {
            int delay = (int) phase.get("after");
            List<String> commands = (List<String>) phase.get("commands");

            // All phases are scheduled at the same moment, so each "after" counts from the start,
            // not from the previous phase.
            Bukkit.getScheduler().runTaskLater(plugin, () -> {
                for (String cmd : commands) {
                    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
                }
            }, delay);
        }
    }

    private Location getCenter() {
        String world = plugin.getConfig().getString("cornucopia.center.world");
        double x = plugin.getConfig().getDouble("cornucopia.center.x");
        double y = plugin.getConfig().getDouble("cornucopia.center.y");
        double z = plugin.getConfig().getDouble("cornucopia.center.z");
        return new Location(Bukkit.getWorld(world), x, y, z);
    }

    private double getRadius() {
        // The radius falls back to 12 when "cornucopia.radius" is unset.
        return plugin.getConfig().getDouble("cornucopia.radius", 12);
    }
}
