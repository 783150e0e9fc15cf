/*
 * Sets up the client-only mod. On the initialization event it creates the /6s command and keeps it
 * in commandHandler. It then subscribes a SixthSenseEventHandler to the Forge event bus and
 * registers the command with the client command handler. The static enabled flag is state shared
 * by both: the command's on and off subcommands set it, and the event handler reads it before
 * rendering or sensing.
 */
package net.brirenia.sixthsense;

import net.minecraft.command.ICommand;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.brirenia.sixthsense.commands.SixthSenseCommand;

@Mod(
        modid = SixthSense.MODID,
        name = SixthSense.NAME,
        version = SixthSense.VERSION,
        clientSideOnly = true,
        acceptedMinecraftVersions = "[1.10.2]")
public class SixthSense {
    public static final String MODID = "sixth_sense";
    public static final String NAME = "The Sixth Sense";
    public static final String VERSION = "1.14";

    /**
     * Starts true on every launch. While it is false, overlay rendering and per-tick sensing are
     * skipped, but chat parsing and sensor resets still run.
     */
    public static boolean enabled = true;

    public static ICommand commandHandler;

    @Mod.Instance(MODID)
    public static SixthSense instance;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        commandHandler = new SixthSenseCommand();
        MinecraftForge.EVENT_BUS.register(new SixthSenseEventHandler());
        ClientCommandHandler.instance.func_71560_a(commandHandler);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {

    }
}
