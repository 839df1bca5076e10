// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {

    final String name;
    private final UUID uuid = UUID.randomUUID();
    private final MinecraftServer server;
    class_3218 world;
    class_243 pos;
    public boolean dead;
    String spawnWorld;
    class_2338 spawnPos;

    public class_3222(String name, MinecraftServer server) {
        this.name = name;
        this.server = server;
    }

    public class_243 method_19538() {
        return pos;
    }

    public class_3218 method_51469() {
        return world;
    }

    public MinecraftServer method_5682() {
        return server;
    }

    /**
     * A plain flag, where Minecraft checks health.
     */
    public boolean method_29504() {
        return dead;
    }

    public UUID method_5667() {
        return uuid;
    }

    public double method_5707(class_243 other) {
        double dx = pos.x() - other.x(), dy = pos.y() - other.y(), dz = pos.z() - other.z();
        return dx * dx + dy * dy + dz * dz;
    }

    public class_2338 method_24515() {
        return class_2338.method_49638(pos);
    }

    /**
     * Ignores angle, forced and message, which Minecraft stores or acts on.
     */
    public void method_26284(String worldKey, class_2338 block, float angle, boolean forced, boolean message) {
        spawnWorld = worldKey;
        spawnPos = block;
    }

    /**
     * Ignores yaw and pitch, unlike Minecraft.
     */
    public void method_14251(class_3218 target, double x, double y, double z, float yaw, float pitch) {
        world = target;
        pos = new class_243(x, y, z);
    }

    @Override
    public String toString() {
        return name + (dead ? " dead at " : " alive at ") + world.method_27983() + " " + method_24515()
                + (spawnPos == null ? "" : ", spawn " + spawnWorld + " " + spawnPos);
    }
}
