// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.Map;

import net.minecraft.class_3218;
import net.minecraft.class_3218.class_2874;
import net.minecraft.class_3324;

public class MinecraftServer {

    /**
     * Holds only overworld and nether, while Minecraft also loads the end.
     */
    public final Map<String, class_3218> worlds = Map.of(
            "overworld", new class_3218("overworld", new class_2874(false, true)),
            "the_nether", new class_3218("the_nether", new class_2874(true, false)));
    private final class_3324 playerManager = new class_3324();

    public String[] method_3858() {
        return playerManager.players.keySet().toArray(String[]::new);
    }

    public class_3324 method_3760() {
        return playerManager;
    }
}
