// Stand-in for Minecraft 1.10.2 (stubs/, not the game): base of commands, with the completion helpers.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class CommandBase implements ICommand {
    public int func_82362_a() {
        return 4;
    }

    public static List<String> func_71530_a(String[] args, String... options) {
        return func_175762_a(args, Arrays.asList(options));
    }

    /**
     * Lacks the game's fallback of matching a ResourceLocation by its path alone.
     */
    public static List<String> func_175762_a(String[] args, Collection<?> options) {
        String last = args[args.length - 1].toLowerCase();
        List<String> matches = new ArrayList<>();
        for (Object option : options) {
            if (option.toString().toLowerCase().startsWith(last))
                matches.add(option.toString());
        }
        return matches;
    }
}
