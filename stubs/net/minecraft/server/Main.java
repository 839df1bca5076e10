// Stand-in for the server's start: loads the mod, then runs typed commands.
package net.minecraft.server;

import java.util.Scanner;

import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2535;
import net.minecraft.class_3222;

public class Main {

    public static void main(String[] args) throws Exception {
        // Calls each main entrypoint in fabric.mod.json, as Fabric Loader does
        var json = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        for (var entry : JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entry.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        var server = new MinecraftServer();
        var manager = server.method_3760();
        // Unlike the real entry point, which starts a dedicated server, this reads commands from
        // standard input: a command and a name, plus a world and three coordinates for join.
        for (Scanner in = new Scanner(System.in); in.hasNext(); ) {
            String command = in.next(), name = in.next();
            class_3222 player = manager.method_14566(name);
            switch (command) {
                case "join" -> {
                    player = new class_3222(name, server);
                    player.method_14251(server.worlds.get(in.next()), in.nextDouble(), in.nextDouble(), in.nextDouble(), 0f, 0f);
                    manager.onPlayerConnect(new class_2535(), player);
                }
                case "die" -> player.dead = true;
                case "respawn" -> manager.respawnPlayer(player, false);
                case "leave" -> manager.remove(player);
            }
            manager.players.values().forEach(System.out::println);
        }
    }
}
