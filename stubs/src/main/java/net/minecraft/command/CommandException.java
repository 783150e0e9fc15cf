// Stand-in for Minecraft 1.10.2 (stubs/, not the game): a command's failure, shown in red chat.
package net.minecraft.command;

public class CommandException extends Exception {
    /**
     * Takes no format arguments, unlike the game's.
     */
    public CommandException(String message) {
        super(message);
    }
}
