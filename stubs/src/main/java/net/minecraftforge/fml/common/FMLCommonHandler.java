// Stand-in for Forge 1.10.2 (stubs/, not Forge): hands out the client's connection to the server.
package net.minecraftforge.fml.common;

import net.minecraft.network.NetworkManager;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    public NetworkManager networkManager;

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public NetworkManager getClientToServerNetworkManager() {
        return networkManager;
    }
}
