// Stand-in for Minecraft's ServerWorld, DimensionType and WorldBorder; flat ground at y 64.
package net.minecraft;

public record class_3218(String method_27983, class_2874 method_8597) {

    // comp_643: a ceiling; comp_648: beds work
    public record class_2874(boolean comp_643, boolean comp_648) {
    }

    // From -500 to 500 on x and z
    public record class_2784() {

        public class_2338 method_39538(double x, double y, double z) {
            return class_2338.method_49638(new class_243(clamp(x), y, clamp(z)));
        }

        private static double clamp(double value) {
            return Math.max(-500, Math.min(499, value));
        }
    }

    public class_2338 method_8598(class_2902.class_2903 type, class_2338 pos) {
        return new class_2338(pos.method_10263(), 64, pos.method_10260());
    }

    public class_2784 method_8621() {
        return new class_2784();
    }

    public class_2338 method_43126() {
        return new class_2338(0, 64, 0);
    }
}
