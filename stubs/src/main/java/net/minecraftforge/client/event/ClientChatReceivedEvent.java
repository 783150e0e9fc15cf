// Stand-in for Forge 1.10.2 (stubs/, not Forge): posted when the server sends a chat line.
package net.minecraftforge.client.event;

import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ClientChatReceivedEvent extends Event {
    /**
     * This is final here. Forge lets handlers replace the message.
     */
    private final ITextComponent message;

    public ClientChatReceivedEvent(ITextComponent message) {
        this.message = message;
    }

    public ITextComponent getMessage() {
        return message;
    }
}
