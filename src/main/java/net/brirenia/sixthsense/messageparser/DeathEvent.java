/*
 * Holds the result of parsing one death chat message: the death category, the victim, and an
 * optional source and tool, all as public fields that the constructor sets.
 */
package net.brirenia.sixthsense.messageparser;

public class DeathEvent {
	public static enum Type {
		ARROW, CACTUS, DROWNING, ELYTRA, EXPLOSION, FALLING, FALLING_BLOCKS,
		FIRE, LAVA, LIGHTNING, MAGMA, PVP, POTION, STARVATION, SUFFOCATION, THORNS, VOID,
		WITHER, OTHER
	}

	// Type of the death
	public Type type;
	// Name of the player who died
	public String victim;
	// Killer or entity named in the message, null if none
	public String source;
	// Weapon named in the message, null if none
	public String tool;
	
	public DeathEvent(Type type, String victim, String source, String tool) {
		this.type = type;
		this.victim = victim;
		this.source = source;
		this.tool = tool;
	}
}
