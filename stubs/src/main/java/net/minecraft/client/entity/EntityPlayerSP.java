// Stand-in for Minecraft 1.10.2 (stubs/, not the game): the local player; chat and sounds are printed.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.ITextComponent;

public class EntityPlayerSP extends EntityPlayer {
    public EntityPlayerSP(String name) {
        super(name);
    }

    public void func_145747_a(ITextComponent component) {
        System.out.println("[CHAT] " + component.func_150260_c());
    }

    /**
     * Ignores volume and pitch, which the game applies.
     */
    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        System.out.println("[SOUND] " + sound.name);
    }
}
