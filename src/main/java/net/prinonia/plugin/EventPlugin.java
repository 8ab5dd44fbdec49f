/*
 * Starts the event plugin. It writes the default config if none exists, builds one SpawnManager
 * and one EventManager that shares it, and routes the "event" command to an EventCommand holding
 * both.
 */
package net.prinonia.plugin;

import net.prinonia.plugin.commands.EventCommand;
import net.prinonia.plugin.manager.EventManager;
import net.prinonia.plugin.manager.SpawnManager;

import org.bukkit.plugin.java.JavaPlugin;

public class EventPlugin extends JavaPlugin {

    private SpawnManager spawnManager;
    private EventManager eventManager;

    @Override
    public void onEnable() {
        saveDefaultConfig();

        // SpawnManager is built first because EventManager and the command both take it, and its
        // constructor already loads the saved spawns.
        spawnManager = new SpawnManager(this);
        eventManager = new EventManager(this, spawnManager);

        getCommand("event").setExecutor(
                new EventCommand(this, spawnManager, eventManager)
        );
    }

    public SpawnManager getSpawnManager() {
        return spawnManager;
    }

    public EventManager getEventManager() {
        return eventManager;
    }
}
