// Stand-in for Minecraft 1.10.2 (stubs/, not the game): a namespaced name, "minecraft" by default.
package net.minecraft.util;

public class ResourceLocation {
    private final String location;

    public ResourceLocation(String name) {
        // No lowercasing here; the game lowercases both parts.
        location = name.contains(":") ? name : "minecraft:" + name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && location.equals(((ResourceLocation) other).location);
    }

    @Override
    public int hashCode() {
        return location.hashCode();
    }

    @Override
    public String toString() {
        return location;
    }
}
