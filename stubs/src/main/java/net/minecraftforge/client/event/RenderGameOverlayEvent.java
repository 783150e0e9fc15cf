// Stand-in for Forge 1.10.2 (stubs/, not Forge): posted while the in-game overlay is drawn.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
    /**
     * Forge's Text also holds left and right text lists.
     */
    public static class Text extends RenderGameOverlayEvent {
    }
}
