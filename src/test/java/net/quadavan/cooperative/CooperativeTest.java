package net.quadavan.cooperative;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.server.Main;

import org.junit.Test;

public class CooperativeTest {

    // Alive on its spawn point, on the ground within 50 blocks of 490 -490 and the border
    private static final String NEAR_EDGE = " alive at overworld (4[4-9]\\d) 64 (-4[4-9]\\d|-500), spawn overworld \\1 64 \\2";

    // What the stand-in server prints for these commands
    private static String run(String commands) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(commands.getBytes()));
        System.setOut(new PrintStream(printed, true));
        // Returns once the scanner runs out of script, so the script's end stops the server.
        Main.main(null);
        System.setOut(out);
        return printed.toString();
    }

    // A returning player stays where it joins
    private static String place(String name, String at) {
        // Joining, leaving and joining again makes the final join a return, so the test expects
        // the player at the given spot and not moved near a living player.
        return "join " + name + " " + at + "\nleave " + name + "\njoin " + name + " " + at + "\n";
    }

    @Test
    public void serverLoadsMod() throws Exception {
        assertTrue(run("").contains("It's cooperating time."));
    }

    @Test
    public void respawnNearNearestLivingPlayer() throws Exception {
        String printed = run("join dead overworld 201 70 -201\ndie dead\njoin player the_nether 200 70 -200\ndie player\n"
                + "join far the_nether -300 70 300\n" + place("edge", "overworld 490 70 -490") + "respawn player\ndie player\n".repeat(20)
                + "die edge\nrespawn player\n");
        // Only the 20 respawns before edge dies leave player alive near edge, and each following
        // die makes its line read dead, so exactly 20 lines match; the test expects the dead
        // player at 201 -201 to be passed over.
        assertTrue(printed.lines().filter(line -> line.matches("player" + NEAR_EDGE)).count() == 20);
        // Where the nearest one's world has a ceiling, its block
        assertTrue(printed.contains("player alive at the_nether -300 70 300, spawn the_nether -300 70 300"));
    }

    @Test
    public void onlyFirstJoinMovesNearLivingPlayer() throws Exception {
        String printed = run("join first overworld 490 70 -490\n" + place("far", "overworld -300 70 300")
                + place("second", "overworld 300 70 -300"));
        // With no one else alive yet, first keeps its spot and gets the world spawn.
        assertTrue(printed.contains("first alive at overworld 490 70 -490, spawn overworld 0 64 0"));
        assertTrue(printed.lines().anyMatch(line -> line.matches("second" + NEAR_EDGE)));
        // second was re-inserted last in the player map and, as a new object, has no spawn set.
        assertTrue(printed.endsWith("second alive at overworld 300 70 -300\n"));
    }
}
