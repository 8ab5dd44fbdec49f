/*
 * Handles /event for players. With no arguments it prints usage, "playerspawn add|remove|list"
 * edits the saved spawn list through SpawnManager, and "start" hands off to EventManager. Every
 * path returns true, so Bukkit never prints the command's own usage text.
 */
package net.prinonia.plugin.commands;

import net.prinonia.plugin.EventPlugin;
import net.prinonia.plugin.manager.EventManager;
import net.prinonia.plugin.manager.SpawnManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EventCommand implements CommandExecutor {

    private final EventPlugin plugin;
    private final SpawnManager spawnManager;
    private final EventManager eventManager;

    public EventCommand(EventPlugin plugin, SpawnManager spawnManager, EventManager eventManager) {
        this.plugin = plugin;
        this.spawnManager = spawnManager;
        this.eventManager = eventManager;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Non-player senders, such as the console, get no reply, since "add" needs the sender's
        // location.
        if (!(sender instanceof Player p)) return true;

        if (args.length == 0) {
            p.sendMessage("/event playerspawn add|remove|list");
            p.sendMessage("/event start");
            return true;
        }

        switch (args[0].toLowerCase()) {

            case "playerspawn" -> {
                // "/event playerspawn" with no subcommand does nothing, and an unknown subcommand
                // matches no case and sends no message.
                if (args.length < 2) return true;

                switch (args[1].toLowerCase()) {
                    case "add" -> {
                        spawnManager.addSpawn(p.getLocation());
                        p.sendMessage("Spawn added.");
                    }
                    case "remove" -> {
                        // The reply is sent even when the list was already empty and nothing was
                        // removed.
                        spawnManager.removeLastSpawn();
                        p.sendMessage("Last spawn removed.");
                    }
                    case "list" -> p.sendMessage("Spawns: " + spawnManager.getSpawnCount());
                }
            }

            // Subcommands match case-insensitively, so "START" works too; any other first argument
            // gets no reply.
            case "start" -> {
                eventManager.startEvent();
                p.sendMessage("Event started.");
            }

        }

        return true;
    }
}
