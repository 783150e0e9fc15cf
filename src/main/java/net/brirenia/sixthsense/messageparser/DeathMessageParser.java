/*
 * Turns a chat component's text into a DeathEvent by splitting it on whitespace and matching fixed
 * English phrases. Only messages whose first word, stripped of angle and square brackets, matches
 * the local player's name are parsed. Each phrase check is a separate if, so when several match,
 * the last matching one in the chain decides type, source and tool. If the resulting source passes
 * Utils.isPlayer and is in neither the friends nor the enimies list of Sensor.sensorPlayers, a
 * hate command for it is run through SixthSense.commandHandler. A message that matches no phrase
 * yields no event and no command.
 */
package net.brirenia.sixthsense.messageparser;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandException;
import net.minecraft.util.text.ITextComponent;
import net.brirenia.sixthsense.SixthSense;
import net.brirenia.sixthsense.Utils;
import net.brirenia.sixthsense.messageparser.DeathEvent.Type;
import net.brirenia.sixthsense.sensors.Sensor;

public class DeathMessageParser {
	public static void parse(ITextComponent component) {
		// Split death message into tokens
		String msg = component.func_150260_c();
		DeathEvent event = null;
		// Tokens are split at each single whitespace character, and the fixed indices used below,
		// such as words[4], assume the victim name is the single token at words[0].
		String[] words = msg.split("\\s");
		Type type = null;
		// Chat messages can start with <name> or [name]
		String victim = words[0].replace("<", "").replace(">", "").replace("[", "").replace("]", "");
		String source = null, tool = null;
		// Only deaths of the local player are handled
		if(victim.equalsIgnoreCase(Minecraft.func_71410_x().field_71439_g.func_70005_c_())) {
			// Example: 'Steve was shot by Alex using Bow' gives source words[4] 'Alex' and tool
			// 'Bow', while 'Steve was shot by arrow' ends in 'arrow' and leaves source null.
			if(msg.contains("was shot by")) {
				type = Type.ARROW;
				// Shooter not named
				if(words[words.length-1].equalsIgnoreCase("arrow"))
					source = null;
				else {
					// Shooter name
					source = words[4];
					// Weapon name, one word or more, follows "using"
					if(words.length > 6)
						tool = String.join(" ", Arrays.copyOfRange(words, 6, words.length));
				}
			}
			if(msg.contains("was pricked to death") || msg.contains("was stabbed to death")) {
				type = Type.CACTUS;
			}
			if(msg.contains("walked into a cactus while trying to escape")) {
				type = Type.CACTUS;
				// Here and in the similar branches below, the source is the message's last word,
				// so a multi-word name keeps only its final word.
				source = words[words.length-1];
			}
			// 'drowned' also matches the escape variant, so the type is always set and the source
			// only when 'whilst trying to escape' appears.
			if(msg.contains("drowned")) {
				type = Type.DROWNING;
				if(msg.contains("drowned whilst trying to escape"))
					source = words[words.length-1];
			}
			if(msg.contains("experienced kinetic energy")) {
				type = Type.ELYTRA;
			}
			if(msg.contains("blew up")) {
				type = Type.EXPLOSION;
			}
			if(msg.contains("was blown up by")) {
				type = Type.EXPLOSION;
				source = words[words.length-1];
			}
			// None of these falling phrases names a source, so source stays as set by earlier
			// branches, normally null.
			if(msg.contains("hit the ground too hard") || msg.contains("fell from a high place") ||
					msg.contains("fell off a ladder") || msg.contains("fell off some vines") ||
					msg.contains("fell out of the water") || msg.contains("fell into a patch of fire") ||
					msg.contains("fell into a patch of cacti")) {
				type = Type.FALLING;
			}
			if(msg.contains("was doomed to fall by") || msg.contains("was shot off some vines by") || 
					msg.contains("was shot off a ladder by") || msg.contains("was shot off a ladder by")) {
				type = Type.FALLING;
				source = words[words.length-1];
			}
			if(msg.contains("was squashed by a falling anvil") || msg.contains("was squashed by a falling block")) {
				type = Type.FALLING_BLOCKS;
			}
			if(msg.contains("went up in flames") || msg.contains("burned to death")) {
				type = Type.FIRE;
			}
			if(msg.contains("was burnt to a crisp whilst fighting") || msg.contains("walked into a fire whilst fighting")) {
				type = Type.FIRE;
				source = words[words.length-1];
			}
			if(msg.contains("tried to swim in lava")) {
				type = Type.LAVA;
				// Only the escape variant names a source, taken from the last word.
				if(msg.contains("to escape"))
					source = words[words.length-1];
			}
			if(msg.contains("was struck by lightning")) {
				type = Type.LIGHTNING;
			}
			if(msg.contains("discovered floor was lava")) {
				type = Type.MAGMA;
			}
			if(msg.contains("was slain by") || msg.contains("got finished off by") || msg.contains("was fireballed by")) {
				type = Type.PVP;
				// Message ends with "<source> using <tool>" if a weapon is named; its name may have several words
				int using = Arrays.asList(words).indexOf("using");
				if(using > 0) {
					source = words[using - 1];
					tool = String.join(" ", Arrays.copyOfRange(words, using + 1, words.length));
				} else {
					source = words[words.length - 1];
				}
			}
			if(msg.contains("was killed by magic")) {
				type = Type.POTION;
			}
			// Because this check follows the PVP one, any message containing 'using magic' ends as
			// POTION with words[4] as source, for example 'Alex' in 'Steve was killed by Alex
			// using magic'.
			if(msg.contains("using magic")) {
				type = Type.POTION;
				source = words[4];
			}
			if(msg.contains("suffocated in a wall")) {
				type = Type.SUFFOCATION;
			}
			if(msg.contains("was killed while trying to hurt")) {
				type = Type.THORNS;
				source = words[words.length-1];
			}
			if(msg.contains("fell out of the world")) {
				type = Type.VOID;
			}
			if(msg.contains("withered away")) {
				type = Type.WITHER;
			}
			if(msg.contains("was pummeled by")) {
				type = Type.OTHER;
				source =  words[words.length-1];
			}
			// type stays null when no phrase matched; then no event is created and the hate step
			// below is skipped.
			if(type != null) {
				// Done with parsing, create event object
				event = new DeathEvent(type, victim, source, tool);
			}
			
		}
		
		
		// If killer is an external player (not in SixthSense lists), stick hate on him
		if(event != null && event.source != null && Utils.isPlayer(event.source) &&
				!Utils.containsPlayerName(source, Sensor.sensorPlayers.friends) &&
				!Utils.containsPlayerName(source, Sensor.sensorPlayers.enimies)) {
			// The command text is split on spaces into arguments, so the handler receives 'hate'
			// followed by the source name. A CommandException is printed and otherwise ignored.
			String command = "hate " + source;
			try { 
				SixthSense.commandHandler.func_184881_a(null, null, command.split(" "));
			} catch(CommandException e) {
				e.printStackTrace();
			}
		}
		
	}
}
