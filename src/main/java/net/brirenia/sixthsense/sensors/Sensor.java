/*
 * Base for periodic detectors. Each tick, senseAll calls onTick on every registered sensor. onTick
 * asks the subclass for the current object list, compares it with the stored list using the
 * subclass's contains, and sends lost and then gained objects to the sensor's SensorOutput before
 * replacing the stored list. renderAll sorts and draws each sensor's stored list. resetSensors
 * must run before senseAll or renderAll, since sensors starts null; it rebuilds the registry and
 * loads SixthSenseConfig.
 */
package net.brirenia.sixthsense.sensors;

import java.util.LinkedList;
import java.util.List;

import net.brirenia.sixthsense.config.SixthSenseConfig;

public abstract class Sensor {
	// Objects detected on the last check
	protected List<Object> objects;
	// Define the default output for this sensor. Redefine this method in subclasses for specific output behavior
	protected abstract SensorOutput newOutput();
	/**
	 * Created in the base constructor through the abstract newOutput, so a subclass's newOutput
	 * runs before that subclass's own field initializers and constructor body.
	 */
	protected SensorOutput sensorOutput;

	public Sensor() {
		objects = new LinkedList<Object>();
		sensorOutput = newOutput();
	}
	// These methods implement entity detection and output
	public void onTick() {
		// Get the new list of objects detected by the sensor
		List<Object> objects = sense();
		// Compare it with the old one. Warn only if the list has changed
		if(isListChanged(objects)) {
			sensorOutput.warnOnLostObjects(lostObjects(objects));
			sensorOutput.warnOnNewObjects(gainedObjects(objects));
			this.objects = objects;
		}
	}
	
	public void renderObjects() {
		sensorOutput.renderObjects(objects);
	}
	
	// Get the list of objects currently detected by the sensor
	protected abstract List<Object> sense();
	// Check if contents of the list have changed since the last check
	protected boolean isListChanged(List<Object> objects) {
		// If lengths don't match, the list has changed
		if(this.objects.size() != objects.size())
			return true;
		// If length match, check if every object in the list can be found in this.objects. If it can't - it means that
		// the list is different
		for(Object newObject : objects) {
			// Equal sizes plus every new object being found in the old list is treated as no
			// change.
			if(!contains(this.objects, newObject))
				return true;
		}
		return false;
	}
	/**
	 * Subclasses define what counts as the same object across ticks: SensorEntity compares ids,
	 * and SensorCreeper always answers false.
	 */
	protected abstract boolean contains(List<Object> objects, Object newObject);
	
	/**
	 * Returns stored objects that contains cannot find in the new list; for example, old {A,B} and
	 * new {B,C} give lost {A} and gained {C}.
	 */
	protected List<Object> lostObjects(List<Object> objects) {
		LinkedList<Object> lostObjects = new LinkedList<Object>();
		for(Object oldObject : this.objects) {
			if(!contains(objects, oldObject)) {
				lostObjects.add(oldObject);
			}
		}
		return lostObjects;
	}
	
	protected List<Object> gainedObjects(List<Object> objects) {
		LinkedList<Object> gainedObjects = new LinkedList<Object>();
		for(Object newObject : objects) {
			if(!contains(this.objects, newObject)) {
				gainedObjects.add(newObject);
			}
		}
		return gainedObjects;
	}
	// Pointers to each of the sensors
	public static List<Sensor> sensors = null;
	public static SensorPlayers sensorPlayers;
	public static SensorCreeper sensorCreeper;
	
	public static void resetSensors() {
		sensors = new LinkedList<Sensor>();
		sensors.add(sensorPlayers = new SensorPlayers());
		sensors.add(sensorCreeper = new SensorCreeper());
		new SixthSenseConfig();
		SixthSenseConfig.instance.load();
	}

	public static void senseAll() {
		for(Sensor sensor : sensors) {
			sensor.onTick();
		}
	}
	
	/**
	 * Sorting runs on every render call before drawing, so the displayed order follows current
	 * distances.
	 */
	public static void renderAll() {
		for(Sensor sensor : sensors) {
			sensor.sortObjects();
			sensor.renderObjects();
		}
	}
	// Sort objects by distance from player (the party that is seeing them)
	protected abstract void sortObjects();
	/**
	 * Lets sortObjects skip the work when the stored list is already in order.
	 */
	protected abstract boolean objectsSorted();
}
