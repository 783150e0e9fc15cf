/*
 * Implements the client /6s command and its aliases. It switches the mod on and off, adds and
 * removes entity sensors in Sensor.sensors, and keeps the friend and enemy name lists in
 * Sensor.sensorPlayers. Execution dispatches on the first argument, ignoring case, and prints its
 * results with Utils.displayToChat. Most successful additions and removals are followed by
 * SixthSenseConfig.instance.save(). Tab completion offers subcommand words for the first argument;
 * for later ones it offers online player names, known entity names or the types of active entity
 * sensors, depending on the first word. A first word that matches no subcommand does nothing.
 */
package net.brirenia.sixthsense.commands;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityList;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.brirenia.sixthsense.SixthSense;
import net.brirenia.sixthsense.Utils;
import net.brirenia.sixthsense.config.SixthSenseConfig;
import net.brirenia.sixthsense.sensors.Sensor;
import net.brirenia.sixthsense.sensors.SensorEntity;

public class SixthSenseCommand extends CommandBase {

	/**
	 * Returned as the command's aliases; the main name 6s is also in this list, along with both
	 * letter cases of 6S and S6.
	 */
	private final List<String> aliases;

	public SixthSenseCommand(){
		aliases = new LinkedList<>();
		aliases.add("sixth_sense");
		aliases.add("6S");
		aliases.add("6s");
		aliases.add("s6");
		aliases.add("S6");
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos pos) {
		// With one argument, only the words starting with the typed text are offered. These words
		// must match the strings that execution checks, including the spelling "enimies".
		if(args.length == 1)
			return CommandBase.func_71530_a(args, "on", "off", "entities", "list", "add", "forget",
					"friend", "friends", "unfriend", "hate", "forgive", "enimies", "help", "?");
		else if(args.length > 1) {
			if (args[0].equalsIgnoreCase("friend")
					|| args[0].equalsIgnoreCase("unfriend")
					|| args[0].equalsIgnoreCase("hate")
					|| args[0].equalsIgnoreCase("forgive")) {
				return CommandBase.func_175762_a(args, Utils.getAllPlayersOnline());
			} else if (args[0].equalsIgnoreCase("add")) {
				// This is the same name collection that the entities subcommand prints.
				return CommandBase.func_175762_a(args, EntityList.func_180124_b());
			} else if (args[0].equalsIgnoreCase("forget")) {
				// Rebuilt on each call from the current sensors, so a forgotten type stops being
				// offered at once; sensors that are not SensorEntity are skipped.
				List<String> sensorTypes = new LinkedList<>();
				for (Sensor sensor : Sensor.sensors) {
					if (sensor instanceof SensorEntity) {
						sensorTypes.add(((SensorEntity)sensor).entityType);
					}
				}
				return CommandBase.func_175762_a(args, sensorTypes);
			}
		}
		// Reached with no arguments, or with a first word that takes no name.
		return null;
	}

	@Override
	public String func_71517_b() {
		return "6s";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/6s help | /6s ?";
	}

	@Override
	public List<String> func_71514_a() {
		return this.aliases;
	}

	@SuppressWarnings("unused")
	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		// No arguments, "help" (any case), exactly "?" or a subcommand missing its name prints usage and stops.
		if (args.length == 0 || (args.length == 1 && (args[0].equalsIgnoreCase("help") || args[0].equals("?")
				|| args[0].matches("(?i)add|forget|friend|unfriend|hate|forgive")))) {
			Utils.displayToChat("\u00A7eUse command: \u00A7o/6s on\u00A7r to turn on the Sixth Sense");
			Utils.displayToChat("\u00A7eUse command: \u00A7o/6s off\u00A7r to turn off the Sixth Sense");
			Utils.displayToChat("\u00A7eUse command: \u00A7o/6s entities\u00A7r to list all entities available for sensing");
			Utils.displayToChat("\u00A7eUse command: \u00A7o/6s list\u00A7r to display all entities that are currently being sensed");
			Utils.displayToChat("\u00A7eUse command: \u00A7o/6s add <entity_id>\u00A7r to sense this entity type");
			Utils.displayToChat("\u00A7eUse command: \u00A7o/6s forget <entity_id>\u00A7r to stop sensing this entity type");
			Utils.displayToChat("\u00A7eUse command: \u00A7o/6s list\u00A7r to list all active sensors");
			Utils.displayToChat("\u00A7eUse command: \u00A7o/6s friend <player_name>\u00A7r in order to add a player to friends");
			Utils.displayToChat("\u00A7eUse command: \u00A7o/6s unfriend <player_name>\u00A7r in order to remove a player from friends");
			Utils.displayToChat("\u00A7eUse command: \u00A7o/6s hate <player_name>\u00A7r in order to add a player to enimies");
			Utils.displayToChat("\u00A7eUse command: \u00A7o/6s forgive <player_name>\u00A7r in order to remove a player from enimies");
			Utils.displayToChat("\u00A7eUse command: \u00A7o/6s friends\u00A7r in order to list all current friends. Those who are online are highlighted.");
			Utils.displayToChat("\u00A7eUse command: \u00A7o/6s enimies\u00A7r in order to list all current enimies. Those who are online are highlighted.");
			return;
		}

		// These are separate ifs rather than else-ifs, but each compares args[0] with a different
		// word, so at most one block runs.
		if (args[0].equalsIgnoreCase("on")) {
			SixthSense.enabled = true;
			Utils.displayToChat("§eSixthSense enabled!");
			// Saved right after the flag changes.
			SixthSenseConfig.instance.save();
		}
		if (args[0].equalsIgnoreCase("off")) {
			SixthSense.enabled = false;
			Utils.displayToChat("§eSixthSense disabled!");
			SixthSenseConfig.instance.save();
		}
		if (args[0].equalsIgnoreCase("entities")) {
			Utils.displayToChat("§e§l" + "List of entity types that can be sensed:");
			// The separator is added only once the string is non-empty, so the names "a" and "b"
			// give "a, b" with no leading comma.
			String entities = "";
			for (String entityName : EntityList.func_180124_b()) {
				entities = entities + (entities.length() > 0 ? ", " : "") + entityName;
			}
			Utils.displayToChat("\u00A73" + entities);
			Utils.displayToChat("Use command: \u00A7o/6s add <entity_id>\u00A7r to sense this entity type");
			Utils.displayToChat("Use command: \u00A7o/6s forget <entity_id>\u00A7r to stop sensing this entity type");
			Utils.displayToChat("Use command: \u00A7o/6s list\u00A7r to list all active sensors");
		}
		if (args[0].equalsIgnoreCase("list")) {
			Utils.displayToChat("\u00A7e\u00A7lList of active sensors:");
			String entities = "";
			// Only entity sensors are listed, so the line is empty when none are active even if
			// other Sensor kinds exist.
			for (Sensor sensor : Sensor.sensors) {
				if (sensor instanceof SensorEntity) {
					entities = entities + (entities.length() > 0 ? ", " : "") + ((SensorEntity) sensor).entityType;
				}
			}
			Utils.displayToChat("\u00A73" + entities);
			Utils.displayToChat("Use command: \u00A7o/6s add <entity_id>\u00A7r to sense this entity type");
			Utils.displayToChat("Use command: \u00A7o/6s forget <entity_id>\u00A7r to stop sensing this entity type");
			Utils.displayToChat("Use command: \u00A7o/6s list\u00A7r to list all active sensors");
		}
		if (args[0].equalsIgnoreCase("add")) {
			// args[1] exists here because a lone "add" was caught by the help check above; any
			// words after the name are ignored.
			if (SensorEntity.isValidEntity(args[1])) {
				// Rejects a second sensor for a type that is already being sensed; in that case
				// nothing is saved.
				if (!SensorEntity.isPresentInSensors(args[1])) {
					Sensor.sensors.add(new SensorEntity(args[1]));
					SixthSenseConfig.instance.save();
					Utils.displayToChat("\u00A76Added " + args[1] + " to sensors!");
				} else {
					Utils.displayToChat("Sensor for " + args[1] + " is already active");
				}
			} else {
				Utils.displayToChat("\u00A74Entity type " + args[1] + " is not valid!");
			}
		}
		if (args[0].equalsIgnoreCase("forget")) {
			if (SensorEntity.isPresentInSensors(args[1])) {
				// Builds a replacement list and swaps it into Sensor.sensors instead of removing
				// entries while iterating. Every entity sensor whose type equals args[1] ignoring
				// case is dropped; all other sensors are kept in order.
				List<Sensor> newSensorsList = new LinkedList<>();
				for (Sensor sensor : Sensor.sensors) {
					if (sensor instanceof SensorEntity) {
						if (!((SensorEntity)sensor).entityType.equalsIgnoreCase(args[1])) {
							newSensorsList.add(sensor);
						}
					} else {
						newSensorsList.add(sensor);
					}
				}
				Sensor.sensors = newSensorsList;
				SixthSenseConfig.instance.save();
				Utils.displayToChat("\u00A77Removed " + args[1] + " from sensors!");
			} else {
				Utils.displayToChat("No sensor for " + args[1] + " is active!");
			}
		}
		if (args[0].equalsIgnoreCase("friend")) {
			// Befriending first removes the name from the enemy list; hate does the reverse, so
			// these two subcommands keep the lists apart. This removal happens, unsaved, even when
			// the name is already a friend.
			Sensor.sensorPlayers.enimies =
					Utils.removePlayerName(args[1], Sensor.sensorPlayers.enimies);
			// Names are stored as typed but compared ignoring case, so "Bob" and "bob" count as
			// one entry.
			if (!Utils.containsPlayerName(args[1], Sensor.sensorPlayers.friends)) {
				Sensor.sensorPlayers.friends.add(args[1]);
				SixthSenseConfig.instance.save();
				Utils.displayToChat("\u00A7aAdded player " + args[1] + " to friends");
			} else {
				Utils.displayToChat("Player " + args[1] + " is already in your friend list");
			}
		}
		if (args[0].equalsIgnoreCase("friends")) {
			String friends = "";
			for (String friend : Sensor.sensorPlayers.friends) {
				// Online friends are shown in bold bright green and offline ones in plain dark
				// green. The online list is fetched again for each friend.
				friends = friends + (friends.length() > 0 ? ", " : "")
						+ (Utils.containsPlayerName(friend, Utils.getAllPlayersOnline()) ? "§a§l" : "§r§2")
						+ friend;
			}
			Utils.displayToChat("§a§l" + "Friends:");
			Utils.displayToChat(friends);
			Utils.displayToChat("In order to add a player to friends, use \u00A7o/6s friend <player_name>");
			Utils.displayToChat("In order to remove a player from friends, use \u00A7o/6s unfriend <player_name>");
		}
		if (args[0].equalsIgnoreCase("unfriend")) {
			// An unknown name is ignored silently, with no message and no save.
			if (Utils.containsPlayerName(args[1], Sensor.sensorPlayers.friends)) {
				Sensor.sensorPlayers.friends =
						Utils.removePlayerName(args[1], Sensor.sensorPlayers.friends);
				SixthSenseConfig.instance.save();
				Utils.displayToChat("\u00A77Removed player " + args[1] + " from friends");
			}
		}
		if (args[0].equalsIgnoreCase("hate")) {
			// Mirrors friend: the name leaves the friend list even when it is already an enemy,
			// and that removal is not saved on its own.
			Sensor.sensorPlayers.friends =
					Utils.removePlayerName(args[1], Sensor.sensorPlayers.friends);
			if (!Utils.containsPlayerName(args[1], Sensor.sensorPlayers.enimies)) {
				Sensor.sensorPlayers.enimies.add(args[1]);
				SixthSenseConfig.instance.save();
				Utils.displayToChat("\u00A7cAdded player " + args[1] + " to enimies");
			} else {
				Utils.displayToChat("Player " + args[1] + " is already in your enimy list");
			}
		}
		if (args[0].equalsIgnoreCase("forgive")) {
			// As with unfriend, a name not in the list produces no message and no save.
			if (Utils.containsPlayerName(args[1], Sensor.sensorPlayers.enimies)) {
				Sensor.sensorPlayers.enimies =
						Utils.removePlayerName(args[1], Sensor.sensorPlayers.enimies);
				SixthSenseConfig.instance.save();
				Utils.displayToChat("\u00A72Removed player " + args[1] + " from enimies");
			}
		}
		if (args[0].equalsIgnoreCase("enimies")) {
			String enimies = "";
			for (String enimy : Sensor.sensorPlayers.enimies) {
				// Online enemies are shown in bold red and offline ones in plain dark red, using
				// the same per-name online check as friends.
				enimies = enimies + (enimies.length() > 0 ? ", " : "")
						+ (Utils.containsPlayerName(enimy, Utils.getAllPlayersOnline()) ? "§c§l" : "§r§4")
						+ enimy;
			}
			Utils.displayToChat("§c§l" + "Enimies:");
			// The leading dark red code affects only the text before the first name, since each
			// name carries its own color code.
			Utils.displayToChat("§4" + enimies);
			Utils.displayToChat("In order to add a player to enimies, use \u00A7o/6s hate <player_name>");
			Utils.displayToChat("In order to remove a player from enimies, use \u00A7o/6s forgive <player_name>");
		}
	}

	@Override
	public int func_82362_a() {
		return 0;
	}
}
