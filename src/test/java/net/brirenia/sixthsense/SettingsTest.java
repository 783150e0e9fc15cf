package net.brirenia.sixthsense;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

/** Settings are saved per server and come back on joining its world. */
public class SettingsTest {
	@Rule
	public Game game = new Game();

	@Test
	public void settingsComeBackOnTheSameServerOnly() throws Exception {
		game.run("join Steve 0 64 0", "/6s add Zombie", "/6s friend Alex", "/6s hate Bob", "/6s off");
		String[] check = {"join Steve 0 64 0", "/6s list", "/6s friends", "/6s enimies", "player Carl 5 64 0", "tick"};
		String same = game.run(check);
		assertTrue(same, same.contains("[CHAT] \u00A73Zombie\n") && same.contains("[CHAT] \u00A7r\u00A72Alex\n")
				&& same.contains("[CHAT] \u00A74\u00A7r\u00A74Bob\n"));
		// The saved off switch was restored, so Carl goes undetected.
		assertFalse(same, same.contains("DETECTED"));
		String other = game.runOn("127.0.0.1", check);
		assertTrue(other, other.contains("[CHAT] \u00A73\n") && other.contains("[CHAT] \n")
				&& other.contains("[CHAT] \u00A74\n") && other.contains("PLAYER Carl DETECTED"));
	}
}
