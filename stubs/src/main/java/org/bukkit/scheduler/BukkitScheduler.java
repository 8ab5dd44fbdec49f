// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final Map<Long, List<Runnable>> tasks = new HashMap<>();
    private long now;

    /**
     * Returns no BukkitTask, unlike Bukkit's runTaskLater.
     */
    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
        tasks.computeIfAbsent(now + Math.max(delay, 1), tick -> new ArrayList<>()).add(task);
    }

    public void tick() {
        List<Runnable> due = tasks.remove(++now);
        if (due != null) due.forEach(Runnable::run);
    }
}
