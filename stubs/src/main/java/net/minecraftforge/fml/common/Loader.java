// Stand-in for Forge 1.10.2 (stubs/, not Forge): the mod loader, only its config folder.
package net.minecraftforge.fml.common;

import java.io.File;

public class Loader {
    private static final Loader INSTANCE = new Loader();

    public File configDir;

    public static Loader instance() {
        return INSTANCE;
    }

    public File getConfigDir() {
        // This is null until assigned, unlike in Forge.
        return configDir;
    }
}
