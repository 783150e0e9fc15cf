// Stand-in for Minecraft 1.10.2 (stubs/, not the game): whoever runs a command.
package net.minecraft.command;

public interface ICommandSender {
}
