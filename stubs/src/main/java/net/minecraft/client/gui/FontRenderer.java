// Stand-in for Minecraft 1.10.2 (stubs/, not the game): prints drawn text with its scaled position
// instead of rendering it.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.GlStateManager;

public class FontRenderer {
    public int func_175063_a(String text, float x, float y, int color) {
        System.out.println("[SCREEN] x=" + Math.round(x * GlStateManager.scaleX) + " y="
                + Math.round(y * GlStateManager.scaleY) + String.format(" color=#%06X ", color & 0xFFFFFF) + text);
        // Always 0 here; the game returns the end x.
        return 0;
    }
}
