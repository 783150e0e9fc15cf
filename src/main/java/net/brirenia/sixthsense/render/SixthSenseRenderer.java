package net.brirenia.sixthsense.render;

import net.minecraft.client.Minecraft;
import net.brirenia.sixthsense.sensors.Sensor;

public class SixthSenseRenderer {
	private static Minecraft mc;
	public static void render() {
		Sensor.renderAll();
	}
}
