/*
 * Checks the per-tick chat warnings and sounds, and the per-frame overlay, by placing players and
 * entities around Steve at 0 64 0. Each test matches exact [CHAT], [SOUND] and [SCREEN] lines in
 * order. Overlay rows give a rounded straight-line distance, then one part per axis: e for +x, w
 * for -x, s for +z, n for -z and u for height gained.
 */
package net.brirenia.sixthsense;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

/** Sensing on each tick, with chat warnings and sounds, and the overlay drawn on each frame. */
public class SensingTest {
	@Rule
	public Game game = new Game();

	@Test
	public void ticksWarnOfPlayersAndSensedEntities() throws Exception {
		// Friend Fr and enemy En each get their own colour and sound, while the unlisted Alex gets
		// the neutral ones. After Alex and the zombie are removed, the second tick must report
		// both out of range.
		String out = game.run("join Steve 0 64 0", "/6s friend Fr", "/6s hate En", "/6s add Zombie",
				"player Alex 10 64 0", "player Fr 10 64 5", "player En 10 64 -5", "spawn Zombie 3 64 3", "tick",
				"remove Alex", "remove Zombie", "tick");
		assertTrue(out, out.contains("[CHAT] \u00A7eWARNING: PLAYER Alex DETECTED IN NEARBY RANGE!!!\n"
				+ "[SOUND] minecraft:block.anvil.place\n"
				+ "[CHAT] \u00A7aWARNING: PLAYER Fr DETECTED IN NEARBY RANGE!!!\n"
				+ "[SOUND] minecraft:block.enchantment_table.use\n"
				+ "[CHAT] \u00A7cWARNING: PLAYER En DETECTED IN NEARBY RANGE!!!\n"
				+ "[SOUND] minecraft:block.anvil.use\n"));
		assertTrue(out, out.contains("[CHAT] \u00A7dWARNING: ENTITY Zombie DETECTED IN NEARBY RANGE\n"
				+ "[SOUND] minecraft:entity.ghast.ambient\n"));
		assertTrue(out, out.contains("[CHAT] \u00A77PLAYER Alex OUT OF RANGE!!!\n[SOUND] minecraft:block.anvil.break\n"));
		assertTrue(out, out.contains("[CHAT] \u00A77WARNING: ENTITY Zombie OUT OF RANGE\n"));
		// The local player is never reported about himself.
		assertFalse(out, out.contains("PLAYER Steve"));
	}

	@Test
	public void overlayDrawsPlayersAndEntitySensors() throws Exception {
		String out = game.run("join Steve 0 64 0", "/6s friend Fr", "/6s hate En", "/6s add Zombie",
				"player Alex 12 64 0", "player Fr 0 64 20", "player En 0 80 -30", "spawn Zombie -7 64 0",
				"tick", "render");
		// The header counts three players. En at 0 80 -30 is sqrt(30² + 16²) = sqrt(1156) = 34
		// away, giving n30 u16. After a blank line comes the sensed-entity block, whose header
		// counts one zombie at 7, shown as w7.
		assertTrue(out, out.contains("[SCREEN] x=5 y=77 color=#FFFF00 Player nearby 3:\n"
				+ "[SCREEN] x=5 y=81 color=#FFFF00 Alex 12: e12\n"
				+ "[SCREEN] x=5 y=84 color=#00FF00 Fr 20: s20\n"
				+ "[SCREEN] x=5 y=88 color=#FF0000 En 34: n30 u16\n"
				+ "[SCREEN] x=5 y=96 color=#FFFF00 \n"
				+ "[SCREEN] x=5 y=104 color=#999999 Zombie 1:\n"
				+ "[SCREEN] x=5 y=108 color=#999999 Zombie 7: w7\n"));
	}

	@Test
	public void playersAreDrawnNearestFirst() throws Exception {
		String out = game.run("join Steve 0 64 0", "player Far 30 64 0", "player Near 5 64 0", "tick", "render");
		// Rows are sorted by distance, so Near at 5 comes before Far at 30 even though Far spawned
		// first.
		assertTrue(out, out.indexOf("Near 5: e5") < out.indexOf("Far 30: e30"));
	}

	@Test
	public void entityWhereThePlayerStandsStillFinishesTheFrame() throws Exception {
		// A zombie at exactly Steve's position, distance 0 with no direction parts, must not cut
		// the frame short; the header must still count both.
		String out = game.run("join Steve 0 64 0", "/6s add Zombie", "spawn Zombie 5 64 0", "spawn Zombie 0 64 0",
				"tick", "render");
		assertTrue(out, out.contains("Zombie 2:\n"));
	}

	@Test
	public void creeperAlertShowsWithin23BlocksAndBlinksNearer() throws Exception {
		// /mark is not a client command, so the launcher echoes it as [SEND] /mark. That splits
		// the output into three phases: the creeper at 21, at 10 over 30 frames, and at 24.
		String out = game.run("join Steve 0 64 0", "spawn Creeper 21 64 0", "tick", "render", "/mark",
				"move Creeper 10 64 0", "tick", "render 30", "/mark", "move Creeper 24 64 0", "tick", "render");
		String[] parts = out.split("\\[SEND\\] /mark\n");
		// At 21 blocks, inside 23, the alert is drawn in yellow.
		assertTrue(out, parts[0].contains("color=#FFFF00 CREEPER PROXIMITY ALERT!!!"));
		int shown = parts[1].split("color=#FF7000 CREEPER PROXIMITY ALERT!!!", -1).length - 1;
		// At 10 blocks it turns orange and appears on some but not all of the 30 frames, which is
		// the blink, and a pling sound plays.
		assertTrue(out, shown > 0 && shown < 30 && parts[1].contains("[SOUND] minecraft:block.note.pling"));
		// At 24 blocks, just past 23, no creeper line may appear.
		assertFalse(out, parts[2].contains("CREEPER"));
	}
}
