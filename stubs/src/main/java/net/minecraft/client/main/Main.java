// Stand-in for the Minecraft 1.10.2 launcher with Forge (stubs/, not the game): loads one @Mod class, then
// plays the game's part from lines on standard input and prints what the game would show.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.NetworkManager;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Main {
    public static void main(String[] args) throws Exception {
        String modClass = null, gameDir = ".", server = "localhost";
        int port = 25565;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--mod": modClass = args[i + 1]; break;
                case "--gameDir": gameDir = args[i + 1]; break;
                case "--server": server = args[i + 1]; break;
                case "--port": port = Integer.parseInt(args[i + 1]); break;
                // Unknown options throw here; the game's launcher ignores them.
                default: throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        if (modClass == null)
            throw new IllegalArgumentException("usage: --mod <class> [--gameDir <dir>] [--server <host>] [--port <n>]");
        Loader.instance().configDir = new File(gameDir, "config");
        FMLCommonHandler.instance().networkManager = new NetworkManager(new InetSocketAddress(server, port));
        loadMod(Class.forName(modClass));

        Minecraft mc = Minecraft.func_71410_x();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.trim().isEmpty() || line.startsWith("#"))
                continue;
            if (line.startsWith("/")) {
                if (!ClientCommandHandler.instance.executeCommand(line))
                    System.out.println("[SEND] " + line);
                continue;
            }
            String[] w = line.split(" ");
            String rest = line.substring(Math.min(line.length(), w[0].length() + 1));
            int times = w.length > 1 && (w[0].equals("tick") || w[0].equals("render")) ? Integer.parseInt(w[1]) : 1;
            switch (w[0]) {
                case "join":
                    mc.field_71441_e = new WorldClient();
                    mc.connection = new NetHandlerPlayClient();
                    mc.field_71439_g = new EntityPlayerSP(w[1]);
                    enter(mc.field_71439_g, w);
                    break;
                case "player": enter(new EntityPlayer(w[1]), w); break;
                case "spawn": enter(new Entity(w[1]), w); break;
                case "move": place(find(mc.field_71441_e, w[1]), w); break;
                case "remove": mc.field_71441_e.removeEntity(find(mc.field_71441_e, w[1])); break;
                case "tick":
                    for (int i = 0; i < times; i++)
                        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
                    break;
                case "render":
                    // The in-game overlay is drawn only while a world is loaded.
                    for (int i = 0; i < times && mc.field_71441_e != null; i++)
                        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Text());
                    break;
                case "chat":
                    MinecraftForge.EVENT_BUS.post(new ClientChatReceivedEvent(new TextComponentString(rest)));
                    break;
                case "tab":
                    System.out.println("[TAB] " + String.join(", ", ClientCommandHandler.instance.complete(rest)));
                    break;
                default: System.err.println("unknown line: " + line);
            }
        }
    }

    private static void loadMod(Class<?> type) throws Exception {
        Object mod = type.getDeclaredConstructor().newInstance();
        for (Field field : type.getDeclaredFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class))
                field.set(null, mod);
        }
        for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent(),
                new FMLPostInitializationEvent()}) {
            for (Method method : type.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    method.invoke(mod, event);
            }
        }
    }

    /** Places a new entity at the line's position and spawns it; a player also enters the tab list. */
    private static void enter(Entity entity, String[] w) {
        place(entity, w);
        Minecraft mc = Minecraft.func_71410_x();
        // In the game, the server fills the tab list; here spawning a player adds it.
        if (entity instanceof EntityPlayer)
            mc.connection.tabList.add(new NetworkPlayerInfo(new GameProfile(entity.func_70005_c_())));
        mc.field_71441_e.spawnEntity(entity);
    }

    private static void place(Entity entity, String[] w) {
        entity.field_70165_t = Double.parseDouble(w[2]);
        entity.field_70163_u = Double.parseDouble(w[3]);
        entity.field_70161_v = Double.parseDouble(w[4]);
    }

    private static Entity find(WorldClient world, String name) {
        for (Entity entity : world.field_72996_f) {
            if (entity.func_70005_c_().equals(name))
                return entity;
        }
        throw new IllegalArgumentException("no entity named " + name);
    }
}
