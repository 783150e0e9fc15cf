// Stand-in for Minecraft 1.10.2 (stubs/, not the game): no rendering, only the current scale is kept.
// Attributes (colour, blending) are not modelled, and as in GL their push and pop leave the scale alone.
package net.minecraft.client.renderer;

public class GlStateManager {
    public static float scaleX = 1, scaleY = 1;

    public static void func_179123_a() {
    }

    public static void func_179099_b() {
    }

    public static void func_179152_a(float x, float y, float z) {
        scaleX *= x;
        scaleY *= y;
    }
}
