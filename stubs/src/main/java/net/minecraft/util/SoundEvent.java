// Stand-in for Minecraft 1.10.2 (stubs/, not the game): a sound, and the registry of the game's sounds.
package net.minecraft.util;

import net.minecraft.util.registry.RegistryNamespaced;

public class SoundEvent {
    public static final RegistryNamespaced<ResourceLocation, SoundEvent> field_187505_a = new RegistryNamespaced<>();

    static {
        // Registers only six sounds; the game registers all of its own.
        for (String name : new String[] {"block.anvil.break", "block.anvil.place", "block.anvil.use",
                "block.enchantment_table.use", "block.note.pling", "entity.ghast.ambient"}) {
            ResourceLocation location = new ResourceLocation(name);
            field_187505_a.register(location, new SoundEvent(location));
        }
    }

    public final ResourceLocation name;

    public SoundEvent(ResourceLocation name) {
        this.name = name;
    }
}
