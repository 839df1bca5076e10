// Stand-in for Minecraft's PlayerManager; it calls the mixin where Mixin would inject it.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

import net.quadavan.cooperative.mixin.PlayerManagerMixin;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class class_3324 {

    public final Map<String, class_3222> players = new LinkedHashMap<>();
    private final Map<String, class_243> leftAt = new LinkedHashMap<>();

    /**
     * Matches names case-sensitively, unlike Minecraft.
     */
    public class_3222 method_14566(String name) {
        return players.get(name);
    }

    public class_243 method_14600(class_3222 player) {
        return leftAt.get(player.name);
    }

    public void onPlayerConnect(class_2535 connection, class_3222 player) {
        players.put(player.name, player);
        new PlayerManagerMixin().joinServer(connection, player, new CallbackInfo("onPlayerConnect", false));
    }

    /**
     * Returns the same player object, where Minecraft builds a new one.
     */
    public class_3222 respawnPlayer(class_3222 player, boolean alive) {
        new PlayerManagerMixin().respawnPlayer(player, alive, new CallbackInfoReturnable<>("respawnPlayer", false));
        class_2338 spawn = player.spawnPos;
        player.method_14251(player.method_5682().worlds.get(player.spawnWorld),
                spawn.method_10263(), spawn.method_10264(), spawn.method_10260(), 0f, 0f);
        player.dead = false;
        return player;
    }

    public void remove(class_3222 player) {
        players.remove(player.name);
        leftAt.put(player.name, player.pos);
    }
}
