// Stand-in for Minecraft 1.10.2 (stubs/, not the game): a player entity.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;

/**
 * The game's class is abstract.
 */
public class EntityPlayer extends Entity {
    public EntityPlayer(String name) {
        super(name);
    }
}
