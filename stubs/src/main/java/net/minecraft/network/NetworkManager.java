// Stand-in for Minecraft 1.10.2 (stubs/, not the game): the connection's remote address; nothing is dialled.
package net.minecraft.network;

import java.net.SocketAddress;

public class NetworkManager {
    private final SocketAddress address;

    /**
     * The game's takes a packet direction instead.
     */
    public NetworkManager(SocketAddress address) {
        this.address = address;
    }

    public SocketAddress func_74430_c() {
        return address;
    }
}
