// Stand-in for Minecraft 1.10.2 (stubs/, not the game): the client's world, always remote.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

public class WorldClient extends World {
    public WorldClient() {
        field_72995_K = true;
    }
}
