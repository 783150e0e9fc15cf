/*
 * Sends death lines through the chat event and checks which killer, if any, the mod moves to the
 * enemy list and saves.
 */
package net.brirenia.sixthsense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

/** Death messages of the local player mark the killing player as an enemy. */
public class DeathMessageTest {
	@Rule
	public Game game = new Game();

	@Test
	public void killerBecomesEnemyUnlessFriendMobOrAnothersDeath() throws Exception {
		// Only the last line may add an enemy. Alex's death is not Steve's, Fr is a friend, and
		// Zombie has no tab-list entry.
		String out = game.run("join Steve 0 64 0", "player Alex 5 64 0", "player Fr 5 64 5", "/6s friend Fr",
				"chat Alex was slain by Fr", "chat Steve was slain by Fr", "chat Steve was slain by Zombie",
				"chat Steve was slain by Alex");
		assertTrue(out, out.contains("[CHAT] \u00A7cAdded player Alex to enimies"));
		assertFalse(out, out.contains("Fr to enimies") || out.contains("Zombie to enimies"));
		assertEquals("Alex", game.config().getProperty("enimies"));
		assertEquals("Fr", game.config().getProperty("friends"));
	}

	@Test
	public void twoWordNamesAndWeaponsFindTheKiller() throws Exception {
		// The killer must be found inside a two-word name and ahead of a "using" clause. Bob could
		// be matched from either line, and the test does not pin down which.
		String out = game.run("join Steve 0 64 0", "player Alex 5 64 0", "player Bob 9 64 0",
				"chat Steve was shot by Big Bob", "chat Steve was shot by Alex using Bow",
				"chat Steve was slain by Bob using Diamond Sword");
		assertTrue(out, out.contains("[CHAT] \u00A7cAdded player Alex to enimies"));
		assertTrue(out, out.contains("[CHAT] \u00A7cAdded player Bob to enimies"));
	}
}
