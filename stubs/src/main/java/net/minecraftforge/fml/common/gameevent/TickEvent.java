// Stand-in for Forge 1.10.2 (stubs/, not Forge): posted on each game tick.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class TickEvent extends Event {
    /**
     * There is no phase here. Forge posts START and END each tick.
     */
    public static class ClientTickEvent extends TickEvent {
    }
}
