/*
 * Drives the /6s command end to end through Game, which runs the client in its own process and
 * hands back everything it printed. Each test then checks the [CHAT] and [TAB] lines, and the
 * config.properties the mod saved. Every run starts with a join line, so a world, connection and
 * local player exist before any command is typed.
 */
package net.brirenia.sixthsense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;

import net.minecraft.entity.EntityList;

/** The /6s command and its subcommands, typed into the game's chat. */
public class CommandTest {
	@Rule
	public Game game = new Game();

	@Test
	public void helpPrintsUsage() throws Exception {
		String out = game.run("join Steve 0 64 0", "/6s", "/6s help", "/6s ?");
		// split with limit -1 keeps trailing empty pieces, so the piece count minus one is the
		// number of matches. The bare /6s, help and ? must each print the usage once, giving 3.
		assertEquals(3, out.split("\\[CHAT\\] \u00A7eUse command: \u00A7o/6s on\u00A7r to turn on", -1).length - 1);
		assertEquals(3, out.split("list all current enimies", -1).length - 1);
	}

	@Test
	public void offStopsSensingAndDrawingUntilOn() throws Exception {
		String out = game.run("join Steve 0 64 0", "player Alex 5 64 0",
				"/6s off", "tick", "render", "/6s on", "tick", "render", "/6s off");
		// Splits the output into the stretch between the disable and enable replies and everything
		// after it. The first tick and render must stay silent; the second must both warn of Alex
		// and draw.
		String off = out.substring(out.indexOf("SixthSense disabled!"), out.indexOf("SixthSense enabled!"));
		String on = out.substring(out.indexOf("SixthSense enabled!"));
		assertFalse(off, off.contains("DETECTED") || off.contains("[SCREEN]"));
		assertTrue(on, on.contains("PLAYER Alex DETECTED") && on.contains("[SCREEN]"));
		// The final /6s off must be the state written to disk.
		assertEquals("false", game.config().getProperty("enabled"));
	}

	@Test
	public void entitiesListsTheRegisteredTypes() throws Exception {
		String out = game.run("join Steve 0 64 0", "/6s entities");
		// The reply must equal EntityList's names in their own order, joined by comma and space.
		assertTrue(out, out.contains("[CHAT] \u00A73" + String.join(", ", EntityList.func_180124_b()) + "\n"));
	}

	@Test
	public void addListAndForgetSensors() throws Exception {
		String out = game.run("join Steve 0 64 0", "/6s add Zombie", "/6s add zombie", "/6s add Nosuch",
				"/6s add Cow", "/6s list", "/6s forget zombie", "/6s forget Zombie");
		assertTrue(out, out.contains("[CHAT] \u00A76Added Zombie to sensors!"));
		// Duplicate checks ignore case, and the reply echoes the name as typed rather than as
		// stored.
		assertTrue(out, out.contains("[CHAT] Sensor for zombie is already active"));
		// Nosuch is not among EntityList's names, so it is refused and never reaches the list or
		// the file.
		assertTrue(out, out.contains("[CHAT] \u00A74Entity type Nosuch is not valid!"));
		// The list keeps the order of adding and the spelling used when each was first added.
		assertTrue(out, out.contains("[CHAT] \u00A73Zombie, Cow\n"));
		assertTrue(out, out.contains("[CHAT] \u00A77Removed zombie from sensors!"));
		assertTrue(out, out.contains("[CHAT] No sensor for Zombie is active!"));
		// Once zombie is forgotten, only Cow is left to save.
		assertEquals("Cow", game.config().getProperty("sensors"));
	}

	@Test
	public void friendsAreAddedListedAndRemoved() throws Exception {
		// Alex is hated first, so befriending him must also take him off the enemy list, which the
		// empty enimies value below checks.
		String out = game.run("join Steve 0 64 0", "player Alex 5 64 0", "/6s hate Alex", "/6s friend Alex",
				"/6s friend alex", "/6s friend Bob", "/6s friends", "/6s unfriend Alex");
		assertTrue(out, out.contains("[CHAT] \u00A7aAdded player Alex to friends"));
		assertTrue(out, out.contains("[CHAT] Player alex is already in your friend list"));
		// Alex, who is in the world and tab list, gets the bold code; Bob, who is not, is reset to
		// plain. Both keep the order of adding.
		assertTrue(out, out.contains("[CHAT] \u00A7a\u00A7lAlex, \u00A7r\u00A72Bob\n"));
		assertTrue(out, out.contains("[CHAT] \u00A77Removed player Alex from friends"));
		Properties config = game.config();
		assertEquals("Bob", config.getProperty("friends"));
		assertEquals("", config.getProperty("enimies"));
	}

	@Test
	public void enimiesAreAddedListedAndRemoved() throws Exception {
		// Mirror of the friends test: Alex is befriended first, so hating him must clear him from
		// friends.
		String out = game.run("join Steve 0 64 0", "player Alex 5 64 0", "/6s friend Alex", "/6s hate Alex",
				"/6s hate alex", "/6s hate Bob", "/6s enimies", "/6s forgive Alex");
		assertTrue(out, out.contains("[CHAT] \u00A7cAdded player Alex to enimies"));
		assertTrue(out, out.contains("[CHAT] Player alex is already in your enimy list"));
		// The line opens with a colour code before the first name. As with friends, the present
		// Alex is bold and the absent Bob plain.
		assertTrue(out, out.contains("[CHAT] \u00A74\u00A7c\u00A7lAlex, \u00A7r\u00A74Bob\n"));
		assertTrue(out, out.contains("[CHAT] \u00A72Removed player Alex from enimies"));
		Properties config = game.config();
		assertEquals("Bob", config.getProperty("enimies"));
		assertEquals("", config.getProperty("friends"));
	}

	@Test
	public void tabCompletesSubcommandsPlayersAndTypes() throws Exception {
		String out = game.run("join Steve 0 64 0", "player Alex 5 64 0", "/6s add Cow",
				"tab /6s fr", "tab /6s friend ", "tab /6s add Zo", "tab /6s forget ");
		// Expected in order: the subcommands starting with fr; the tab-list names, with Steve
		// first as he joined first; the EntityList types starting with Zo; and for forget only the
		// active sensor Cow.
		assertTrue(out, out.contains("[TAB] friend, friends\n[TAB] Steve, Alex\n[TAB] Zombie\n[TAB] Cow\n"));
	}

	@Test
	public void missingNameShowsUsageAndChangesNothing() throws Exception {
		String out = game.run("join Steve 0 64 0", "/6s add", "/6s hate");
		// Each refused command prints the usage once, counted as in helpPrintsUsage.
		assertEquals(2, out.split("\\[CHAT\\] \u00A7eUse command: \u00A7o/6s on\u00A7r to turn on", -1).length - 1);
		// Neither refused command may save, so no config.properties exists at all.
		assertNull(game.config());
	}
}
