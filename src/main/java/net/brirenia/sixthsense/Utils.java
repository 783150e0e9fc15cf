/*
 * Holds static helpers used by the command and sensor code. They cover chat output to the local
 * player, scaled text drawing on the overlay, sound playback by resource name, and a per-server
 * data directory under the config folder. They also cover case-insensitive operations on lists of
 * player names. Most of them go through the Minecraft singleton, so they expect a running client
 * with a player, world or connection present.
 */
package net.brirenia.sixthsense;

import java.io.File;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;

public class Utils {

	private static Minecraft mc;

	public static void displayToChat(String msg)
	{
		Minecraft.func_71410_x().field_71439_g.func_145747_a(new TextComponentString(msg));
	}

	public static void displayStringOnScreen(String text, double x, double y, int color, float size){
		mc = Minecraft.func_71410_x();
		FontRenderer fontRenderer = mc.field_71466_p;
		// x and y are fractions of a fixed 1024 by 768 space, not of the real window: x=0.5, y=0.1
		// gives 512, 76.
		double width = 1024;
		double height = 768;
		int i_x = (int)(x * width);
		int i_y = (int)(y * height);
		GlStateManager.func_179123_a();
		// The position is scaled along with the text, so with size 2 the text lands at twice the
		// computed pixel coordinates. size must be nonzero, because the scale is later undone by
		// dividing by it.
		GlStateManager.func_179152_a(size,size, size);
		fontRenderer.func_175063_a(text, i_x, i_y, color);
		GlStateManager.func_179152_a(1f / size, 1f / size, 1f / size);
		GlStateManager.func_179099_b();
	}

	public static void playSound(String sound) {
		Minecraft.func_71410_x().field_71439_g
				.func_184185_a(SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation(sound))
						, 1f, 1f);
	}

	public static File getDataDir() {
		// Everything from the first colon on is dropped from the remote address text, so each
		// server host gets one directory whatever its port.
		String world_dir = FMLCommonHandler.instance()
				.getClientToServerNetworkManager().func_74430_c()
				.toString().replaceAll(":.*", "");
		File fDir = new File(Loader.instance().getConfigDir() + "/" +
				SixthSense.MODID + "/" + world_dir);
		// Creates any missing directories on every call; an existing directory is left as it is.
		fDir.mkdirs();
		return fDir;
	}

	public static boolean isPlayer(String name) {
		// True only when the current world's lookup returns a player for that name.
		if(Minecraft.func_71410_x().field_71441_e.func_72924_a(name) != null)
			return true;
		return false;
	}

	public static boolean containsPlayerName(String name, List<String> names) {
		for (String n : names) {
			if (name.equalsIgnoreCase(n))
				return true;
		}
		return false;
	}

	/**
	 * Returns a new list and leaves names unchanged, so callers must assign the result back. Every
	 * entry equal to name ignoring case is dropped, duplicates included.
	 */
	public static List<String> removePlayerName(String name, List<String> names) {
		List<String> newList = new LinkedList<>();
		for (String n : names) {
			if (!name.equalsIgnoreCase(n)) {
				newList.add(n);
			}
		}
		return newList;
	}

	public static List<String> getAllPlayersOnline() {
		// Names come from the network handler's player info entries, not from entities in the
		// loaded world.
		Collection<NetworkPlayerInfo> players =
				Minecraft.func_71410_x().func_147114_u().func_175106_d();
		List<String> playerNames = new LinkedList<>();
		for (NetworkPlayerInfo pInfo : players) {
			playerNames.add(pInfo.func_178845_a().getName());
		}
		return playerNames;
	}
}
