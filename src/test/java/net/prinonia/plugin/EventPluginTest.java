/*
 * Runs the plugin end to end: each test feeds console lines to the stub server's main, captures
 * all printed output and compares it with the expected text. The second test's two runs share the
 * saved config, as across a server restart.
 */
package net.prinonia.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EventPluginTest {

    private final File config = new File("plugins/EventPlugin/config.yml");

    /**
     * Deleting both before and after keeps one test's saved config out of the next.
     */
    @Before
    @After
    public void deleteConfig() {
        config.delete();
    }

    private String run(String... lines) throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(out));
        // Returns once every input line is read; each call sets up fresh players, commands and
        // scheduler.
        Bukkit.main(null);
        System.setOut(stdout);
        return out.toString();
    }

    @Test
    public void usageGoesToPlayersOnly() throws Exception {
        assertEquals("A sees: /event playerspawn add|remove|list\nA sees: /event start\n",
                run("join A 1 64 2", "A /event", "/event start", "/event"));
    }

    @Test
    public void manualStartUsesSpawnsSavedBeforeRestartThenRunsPhase() throws Exception {
        // The expected output needs exactly one spawn, at 1 64 2, to survive these removes.
        run("join A 1 64 2", "A /event playerspawn add", "join A 3 64 4", "A /event playerspawn add",
                "A /event playerspawn remove", "/event playerspawn remove");
        String out = run("join X 0 0 0", "join Y 0 0 0", "X /event playerspawn list", "X /event start", "tick 1", "tick 1");
        assertEquals("X sees: Spawns: 1\n. is at 1.0 64.0 2.0\nX sees: Event started.\n[Server] The event has begun!\n",
                out.replaceFirst("\n[XY] is", "\n. is"));
    }

    @Test
    public void autoStartPutsPlayersOppositeOnTheCircle() throws Exception {
        config.getParentFile().mkdirs();
        Files.writeString(config.toPath(), "mode: auto\ncornucopia: {center: {world: world, x: 10, y: 70, z: 100}, radius: 5}");
        String out = run("join A 0 0 0", "join B 0 0 0", "A /event start");
        // Radius 5 around x 10 puts the two players at x 15 and x 5; '.' hides which name goes
        // where.
        assertTrue(out, out.matches(". is at 15.0 70.0 100.0\n. is at 5.0 70.0 100.0\nA sees: Event started.\n"));
    }
}
