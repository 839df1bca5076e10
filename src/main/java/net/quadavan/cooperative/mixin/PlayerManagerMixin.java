/*
 * Injects into two class_3324 methods so that a player is placed near another living player. Each
 * hook scans the names from server.method_3858(), keeps the nearest other player that is not dead,
 * and passes that player's world and a position to method_26284. The position is either that
 * player's own block position or a randomly offset point that is re-placed with a heightmap
 * lookup. If no one qualifies, the player's own world and its method_43126 position are used
 * instead. The connect hook acts only when method_14600 returns null, and it also calls
 * method_14251.
 */
package net.quadavan.cooperative.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2535;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.server.MinecraftServer;

import org.apache.commons.lang3.RandomUtils;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3324.class)
public class PlayerManagerMixin {

    /**
     * cir is never used, so respawnPlayer still runs in full after this hook.
     */
    @Inject(at = @At("HEAD"), method = "respawnPlayer")
    public void respawnPlayer(class_3222 player, boolean alive, CallbackInfoReturnable<class_3222> cir) {
        // The value -1 means no candidate has been seen yet, so the first qualifying player is
        // taken at any distance. Later players replace it only when strictly closer, so on a tie
        // the earlier name wins.
        double lowestDist = -1;
        class_243 pos = player.method_19538();
        class_3218 world = player.method_51469();
        MinecraftServer server = player.method_5682();

        // Find the nearest living player other than this one
        class_3222 closest = null;
        for (String playername : server.method_3858()) {
            class_3222 cplayer = server.method_3760().method_14566(playername);
            // The distance is measured from pos, the player's position before the respawn.
            if (!cplayer.method_29504() && cplayer.method_5667() != player.method_5667()) {
                double dist = cplayer.method_5707(pos);
                if (dist < lowestDist || lowestDist == -1) {
                    lowestDist = dist;
                    closest = cplayer;
                }
            }
        }

        if (closest != null) {
            class_3218 newWorld = closest.method_51469();
            class_2338 tp;
            // When comp_643 is true or comp_648 is false, no offset or height lookup is done.
            if (newWorld.method_8597().comp_643() || !newWorld.method_8597().comp_648()) {
                tp = closest.method_24515();
            } else {
                class_243 pos2 = closest.method_19538();

                // Random horizontal offset of up to 50 blocks in each direction
                double x = RandomUtils.nextDouble(0, 100) - 50;
                // Each draw lies in [0, 100), so a draw of 73.2 gives 23.2 and a draw of 0 gives
                // -50.
                double z = RandomUtils.nextDouble(0, 100) - 50;

                class_243 vec = class_243.field_1353.method_1031(x, 0, z);
                pos2 = pos2.method_1019(vec);
                // The offset point supplies only x and z, because method_8598 with field_13197
                // picks the height and method_8621().method_39538 then adjusts the result.
                tp = newWorld.method_8598(class_2902.class_2903.field_13197, class_2338.method_49638(pos2));
                tp = newWorld.method_8621().method_39538(tp.method_10263(), tp.method_10264(), tp.method_10260());
            }
            player.method_26284(newWorld.method_27983(), tp, 0.0f, true, false);
        } else {
            // The fourth argument is false here, while the found case passes true.
            player.method_26284(world.method_27983(), world.method_43126(), 0.0f, false, false);
        }
    }

    @Inject(at = @At("TAIL"), method = "onPlayerConnect")
    public void joinServer(class_2535 connection, class_3222 player, CallbackInfo ci) {
        MinecraftServer server = player.method_5682();
        // Players for whom method_14600 returns something other than null are left untouched by
        // this hook.
        if (server.method_3760().method_14600(player) == null) {
            double lowestDist = -1;
            class_243 pos = player.method_19538();
            class_3218 world = player.method_51469();

            // Find the nearest living player other than this one
            class_3222 closest = null;
            // Same search and placement as in respawnPlayer, so a change to one should be made in
            // both.
            for (String playername : server.method_3858()) {
                class_3222 cplayer = server.method_3760().method_14566(playername);
                if (!cplayer.method_29504() && cplayer.method_5667() != player.method_5667()) {
                    double dist = cplayer.method_5707(pos);
                    if (dist < lowestDist || lowestDist == -1) {
                        lowestDist = dist;
                        closest = cplayer;
                    }
                }
            }

            if (closest != null) {
                class_3218 newWorld = closest.method_51469();
                class_2338 tp;
                if (newWorld.method_8597().comp_643() || !newWorld.method_8597().comp_648()) {
                    tp = closest.method_24515();
                } else {
                    class_243 pos2 = closest.method_19538();

                    // Random horizontal offset of up to 50 blocks in each direction
                    double x = RandomUtils.nextDouble(0, 100) - 50;
                    double z = RandomUtils.nextDouble(0, 100) - 50;

                    class_243 vec = class_243.field_1353.method_1031(x, 0, z);
                    pos2 = pos2.method_1019(vec);
                    tp = newWorld.method_8598(class_2902.class_2903.field_13197, class_2338.method_49638(pos2));
                    tp = newWorld.method_8621().method_39538(tp.method_10263(), tp.method_10264(), tp.method_10260());
                }
                player.method_26284(newWorld.method_27983(), tp, 0.0f, true, false);
                // A new player is also moved there, not only given the spawn point
                player.method_14251(newWorld, tp.method_10263(), tp.method_10264(), tp.method_10260(), 0f, 0f);
            } else {
                // No method_14251 call follows here, so only method_26284 is applied.
                player.method_26284(world.method_27983(), world.method_43126(), 0.0f, false, false);
            }
        }
    }
}
