// Stand-in for Minecraft 1.10.2 (stubs/, not the game): a block position, unused by client commands.
package net.minecraft.util.math;

public class BlockPos {
}
