// Stand-in for Minecraft 1.10.2 (stubs/, not the game): a chat message.
package net.minecraft.util.text;

public interface ITextComponent {
    String func_150260_c();
}
