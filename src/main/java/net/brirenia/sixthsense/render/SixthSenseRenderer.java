/*
 * Draws every sensor's output by delegating to Sensor.renderAll.
 */
package net.brirenia.sixthsense.render;

import net.brirenia.sixthsense.sensors.Sensor;

public class SixthSenseRenderer {
	public static void render() {
		Sensor.renderAll();
	}
}
