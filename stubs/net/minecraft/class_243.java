// Stand-in for Minecraft's Vec3d.
package net.minecraft;

public record class_243(double x, double y, double z) {

    public static final class_243 field_1353 = new class_243(0, 0, 0);

    public class_243 method_1031(double dx, double dy, double dz) {
        return new class_243(x + dx, y + dy, z + dz);
    }

    public class_243 method_1019(class_243 vec) {
        return method_1031(vec.x, vec.y, vec.z);
    }
}
