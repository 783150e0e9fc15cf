// Stand-in for Forge 1.10.2 (stubs/, not Forge): runs and completes the client commands typed into chat.
package net.minecraftforge.client;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.util.text.TextComponentString;

public class ClientCommandHandler {
    public static final ClientCommandHandler instance = new ClientCommandHandler();

    private final Map<String, ICommand> commands = new HashMap<>();

    public void func_71560_a(ICommand command) {
        // Aliases here always overwrite an existing entry. Forge keeps an existing command whose
        // own name equals the alias.
        commands.put(command.func_71517_b(), command);
        for (String alias : command.func_71514_a())
            commands.put(alias, command);
    }

    /** Runs a typed "/name args..." line; false when it names no client command. */
    public boolean executeCommand(String line) {
        // This always drops the first character. Forge strips the slash only when present and
        // checks permission first.
        String[] words = line.substring(1).split(" ");
        ICommand command = commands.get(words[0]);
        if (command == null)
            return false;
        Minecraft mc = Minecraft.func_71410_x();
        try {
            command.func_184881_a(null, mc.field_71439_g, Arrays.copyOfRange(words, 1, words.length));
        } catch (Throwable t) {
            String text = t instanceof CommandException ? t.getMessage()
                    : "An unknown error occurred while attempting to perform this command";
            mc.field_71439_g.func_145747_a(new TextComponentString("\u00A7c" + text));
        }
        return true;
    }

    /** The completions of the last word of a partial "/name args..." line. */
    public List<String> complete(String line) {
        String[] words = line.substring(1).split(" ", -1);
        ICommand command = commands.get(words[0]);
        if (command == null || words.length < 2)
            return Collections.emptyList();
        List<String> options = command.func_184883_a(null, Minecraft.func_71410_x().field_71439_g,
                Arrays.copyOfRange(words, 1, words.length), null);
        return options == null ? Collections.<String>emptyList() : options;
    }
}
