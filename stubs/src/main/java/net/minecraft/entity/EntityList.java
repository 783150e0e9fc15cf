// Stand-in for Minecraft 1.10.2 (stubs/, not the game): the names of the entity types the game registers.
package net.minecraft.entity;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class EntityList {
    /**
     * The game also registers non-living types, such as Boat.
     */
    private static final Set<String> NAMES = new LinkedHashSet<>(Arrays.asList("Creeper", "Skeleton",
            "Spider", "Giant", "Zombie", "Slime", "Ghast", "PigZombie", "Enderman", "CaveSpider", "Silverfish",
            "Blaze", "LavaSlime", "EnderDragon", "WitherBoss", "Bat", "Witch", "Endermite", "Guardian",
            "Shulker", "Pig", "Sheep", "Cow", "Chicken", "Squid", "Wolf", "MushroomCow", "SnowMan", "Ozelot",
            "VillagerGolem", "EntityHorse", "Rabbit", "PolarBear", "Villager"));

    public static Set<String> func_180124_b() {
        return NAMES;
    }
}
