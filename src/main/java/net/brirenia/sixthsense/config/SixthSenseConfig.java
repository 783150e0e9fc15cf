/*
 * Moves the mod's shared static state to and from disk: SixthSense.enabled, the SensorEntity
 * entries of Sensor.sensors and the two name lists of Sensor.sensorPlayers. save() takes a
 * snapshot of that state whenever it is called. load() assigns the saved values back. Neither
 * method keeps any state in the object itself. The constructor only publishes itself as instance.
 */
package net.brirenia.sixthsense.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

import net.brirenia.sixthsense.SixthSense;
import net.brirenia.sixthsense.Utils;
import net.brirenia.sixthsense.sensors.Sensor;
import net.brirenia.sixthsense.sensors.SensorEntity;

/**
 * Settings of one server, kept in config.properties in its data dir: the on/off switch, the sensed
 * entity types and the friend and enemy lists, lists comma-separated.
 */
public class SixthSenseConfig {
	/**
	 * Assigned by the constructor, so it holds whichever object was built last.
	 */
	public static SixthSenseConfig instance;

	public SixthSenseConfig() {
		instance = this;
	}

	private File file() {
		return new File(Utils.getDataDir(), "config.properties");
	}

	public void save() {
		List<String> sensors = new LinkedList<String>();
		for(Sensor sensor : Sensor.sensors) {
			// Only entity sensors are written, by entityType; any other Sensor in the list is left
			// out of the file.
			if(sensor instanceof SensorEntity)
				sensors.add(((SensorEntity) sensor).entityType);
		}
		Properties properties = new Properties();
		properties.setProperty("enabled", String.valueOf(SixthSense.enabled));
		properties.setProperty("sensors", String.join(",", sensors));
		properties.setProperty("friends", String.join(",", Sensor.sensorPlayers.friends));
		properties.setProperty("enimies", String.join(",", Sensor.sensorPlayers.enimies));
		// Each save replaces the whole file. A write failure is printed, and the in-memory
		// settings stay as they are.
		try(OutputStream out = new FileOutputStream(file())) {
			properties.store(out, SixthSense.NAME);
		} catch(IOException e) {
			e.printStackTrace();
		}
	}

	// With no file yet the defaults stay
	public void load() {
		File file = file();
		if(!file.exists())
			return;
		Properties properties = new Properties();
		try(InputStream in = new FileInputStream(file)) {
			properties.load(in);
		} catch(IOException e) {
			e.printStackTrace();
			// Nothing has been assigned yet at this point, so a read error leaves every setting
			// untouched.
			return;
		}
		// A missing key means on; any value other than "true", ignoring case, means off.
		SixthSense.enabled = Boolean.parseBoolean(properties.getProperty("enabled", "true"));
		// Sensors are appended to whatever Sensor.sensors already holds; nothing here clears the
		// list first.
		for(String entityType : list(properties.getProperty("sensors", "")))
			Sensor.sensors.add(new SensorEntity(entityType));
		Sensor.sensorPlayers.friends = list(properties.getProperty("friends", ""));
		Sensor.sensorPlayers.enimies = list(properties.getProperty("enimies", ""));
	}

	/**
	 * Splits on commas and drops empty items, so "" gives an empty list and "a,,b" gives [a, b];
	 * spaces around names are kept.
	 */
	private static List<String> list(String value) {
		List<String> list = new LinkedList<String>();
		for(String item : value.split(",")) {
			if(!item.isEmpty())
				list.add(item);
		}
		return list;
	}
}
