/*
 * Shows a flashing on-screen alert driven by SensorCreeper.nearestCreeper instead of per-object
 * warnings. sensorInfo returns the alert text, and blink keeps a call counter that plays a pling
 * sound and decides the on or off phase. getOnScreenColor shades the text from yellow to red by
 * distance. The chat, sound and per-object hooks do nothing.
 */
package net.brirenia.sixthsense.sensors;

import net.brirenia.sixthsense.Utils;

public class SensorCreeperOutput extends SensorOutput {

	public SensorCreeperOutput(Sensor sensor) {
		super(sensor);
	}

	@Override
	protected void playNewObjectSound(Object object) {
		// The alarm sound is played from blink()
	}

	@Override
	protected void playLostObjectSound(Object object) {
		// No special sound
	}

	@Override
	protected void printNewObjectWarning(Object object) {
		// No chat warning; the alert is shown on the screen
		
	}

	@Override
	protected void printLostObjectWarning(Object object) {
		// No chat warning
		
	}
	
	/**
	 * Counts blink calls since the last sound and goes back to 0 each time the sound plays.
	 */
	protected int blinkCount = 0;

	@Override
	protected String objectInfo(Object object) {
		// Not used
		return "";
	}
	
	@Override
	protected String sensorInfo() {
		SensorCreeper sensorCreeper = (SensorCreeper) sensor;
		String creeperText = "";
		// blink runs on every call, even when its result is not needed, so the counter and sound
		// advance once per render while a creeper is within 23 blocks.
		boolean blinking = blink();
		// If more than 23 blocks away - no need to worry
		if(sensorCreeper.nearestCreeper <= 23)
			// Creeper under 23 blocks
			if(sensorCreeper.nearestCreeper > 19) {
				// Always show between 23&19
				creeperText = "CREEPER PROXIMITY ALERT!!!";
			} else {
				// Blink below 19 blocks
				if(blinking) {
					creeperText = "CREEPER PROXIMITY ALERT!!!";
				}
			}
		return creeperText;
	}
	
	protected boolean blink() {
		int factor = 4;
		SensorCreeper sensorCreeper = (SensorCreeper) sensor;
		if(sensorCreeper.nearestCreeper > 23)
			return false;
		blinkCount++;
		// Example: at 11 blocks, distance is 8 and the sound period is 8*4 = 32 calls. At 3 blocks
		// or closer the period is 0, so the sound plays on every call.
		double distance = sensorCreeper.nearestCreeper - 3;
		// Blink period in ticks grows by factor for each block beyond 3 blocks
		if(distance < 0)
			distance = 0;
		if(blinkCount >= distance*factor) {
			blinkCount = 0;
			Utils.playSound("block.note.pling");
		}
		// Portion of the blinking period during which the warning signal will show up
		if(blinkCount < (sensorCreeper.nearestCreeper* factor)/2)
			return true;
		return false;
	}

	@Override
	protected int getOnScreenColor(Object object) {
		// Use RGB color. If creeper is more than 19 blocks away - make it yellow. If it's closer,
		// make it red, adding more green the farther it is
		SensorCreeper sensorCreeper = (SensorCreeper) this.sensor;
		if(sensorCreeper.nearestCreeper <= 19) {
			// Redish color
			int colorStart = 0xFF << 16;
			double plusColor = sensorCreeper.nearestCreeper - 3;
			if(plusColor < 0)
				plusColor = 0;
			colorStart += (int) plusColor << 12;
			return colorStart;
		} else {
			return 0xFFFF00; //Yellow
		}
	}

	@Override
	protected double getOnScreenX(Object object) {
		return 0.01;
	}

	/**
	 * startY is fixed from top when the class is initialised and shared by all instances; myStartY
	 * is this output's computed row.
	 */
	protected static double startY = top;
	protected double myStartY = top;
	@Override
	protected double getOnScreenY(Object object) {
		return myStartY;
	}

	@Override
	protected void recalculateStartX() {
		
	}

	@Override
	protected void recalculateStartY() {
		// Adds up the rows of every sensor listed before this one, 0.02 per sensor plus 0.01 per
		// stored object; one earlier sensor with 3 objects gives startY + 0.05.
		myStartY = startY;
		for(Sensor sensor : Sensor.sensors) {
			if(sensor.sensorOutput == this)
				return;
			myStartY += 0.02;
			myStartY += sensor.objects.size()*0.01;
		}
	}

}
