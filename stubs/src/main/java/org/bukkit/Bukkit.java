// Stand-in for the Bukkit API and the server, whose main reads console lines.
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bspfsystems.yamlconfiguration.file.FileConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    private static Map<String, Player> players;
    private static Map<String, Command> commands;
    private static BukkitScheduler scheduler;

    public static Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    /**
     * Any name gives a new World here, where Bukkit returns null for a world that is not loaded.
     */
    public static World getWorld(String name) {
        return new World(name);
    }

    public static BukkitScheduler getScheduler() {
        return scheduler;
    }

    public static CommandSender getConsoleSender() {
        return message -> System.out.println("[Server] " + message);
    }

    public static Command getPluginCommand(String name) {
        return commands.get(name);
    }

    /**
     * Returns nothing here, where Bukkit's dispatchCommand returns a boolean.
     */
    public static void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        Command command = commands.get(words[0]);
        if (command == null) getConsoleSender().sendMessage(line.replaceFirst("^say ", ""));
        else command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public static void main(String[] args) throws Exception {
        players = new LinkedHashMap<>();
        commands = new HashMap<>();
        scheduler = new BukkitScheduler();
        FileConfiguration description = JavaPlugin.resource("plugin.yml");
        description.getConfigurationSection("commands").getKeys(false).forEach(name -> commands.put(name, new Command()));
        ((JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance()).onEnable();

        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            String line = console.nextLine();
            String[] w = line.split(" ");
            if (w[0].equals("join")) players.put(w[1], new Player(w[1], new Location(getWorld("world"),
                    Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]))));
            else if (w[0].equals("tick")) for (int i = Integer.parseInt(w[1]); i > 0; i--) scheduler.tick();
            else if (line.startsWith("/")) dispatchCommand(getConsoleSender(), line.substring(1));
            else dispatchCommand(players.get(w[0]), line.substring(w[0].length() + 2));
        }
    }
}
