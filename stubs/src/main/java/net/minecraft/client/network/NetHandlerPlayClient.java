// Stand-in for Minecraft 1.10.2 (stubs/, not the game): the connection to a server, only its tab list.
package net.minecraft.client.network;

import java.util.ArrayList;
import java.util.Collection;

public class NetHandlerPlayClient {
    /**
     * Keeps duplicates; the game keys entries by UUID.
     */
    public final Collection<NetworkPlayerInfo> tabList = new ArrayList<>();

    public Collection<NetworkPlayerInfo> func_175106_d() {
        return tabList;
    }
}
