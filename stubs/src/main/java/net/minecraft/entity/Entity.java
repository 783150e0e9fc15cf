// Stand-in for Minecraft 1.10.2 (stubs/, not the game): an entity is a name, an id and a position.
package net.minecraft.entity;

import net.minecraft.command.ICommandSender;

public class Entity implements ICommandSender {
    private static int nextId;

    private final int id = nextId++;
    private final String name;
    public double field_70165_t, field_70163_u, field_70161_v;

    /**
     * The game's constructor takes a World, not a name.
     */
    public Entity(String name) {
        this.name = name;
    }

    public String func_70005_c_() {
        return name;
    }

    public int func_145782_y() {
        return id;
    }

    public double func_70011_f(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
