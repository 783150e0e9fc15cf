/*
 * Base for how a sensor reports its results. warnOnNewObjects and warnOnLostObjects route each
 * object through the print and sound hooks. renderObjects draws a header line from sensorInfo,
 * then one line per object at half scale. Subclasses supply the text, colours and positions.
 * recalculateStartX and recalculateStartY run at the start of each render, so positions reflect
 * the current sensor list.
 */
package net.brirenia.sixthsense.sensors;

import java.util.List;

import net.brirenia.sixthsense.Utils;

public abstract class SensorOutput {
	protected Sensor sensor;
	/**
	 * Subclasses copy this into their own static startY when their class is initialised, so later
	 * changes to top do not move them.
	 */
	public static double top = 0.2;
	
	public SensorOutput(Sensor sensor) {
		this.sensor = sensor;
	}
	
	public void warnOnNewObjects(List<Object> objects) {
		for(Object object : objects) {
			newObjectWarning(object);
			playNewObjectSound(object);
		}
	}
	
	protected abstract void playNewObjectSound(Object object);
	
	protected abstract void playLostObjectSound(Object object);
	
	protected void newObjectWarning(Object object) {
		printNewObjectWarning(object);
	}
	
	protected abstract void printNewObjectWarning(Object object);
	
	public void warnOnLostObjects(List<Object> objects) {
		for(Object object : objects) {
			lostObjectWarning(object);
		}
	}
	
	protected void lostObjectWarning(Object object) {
		printLostObjectWarning(object);
		playLostObjectSound(object);
	}
	
	protected abstract void printLostObjectWarning(Object object);
	
	protected void renderObjects(List<Object> objects) {
		int i = 1;
		recalculateStartX();
		recalculateStartY();
		// Print information about sensor first
		Utils.displayStringOnScreen(sensorInfo(), getOnScreenX(null), getOnScreenY(null), getOnScreenColor(null), 0.5F);
		for(Object object : objects) {
			// Each object line is offset by i/100: the first object sits 0.01 below the header and
			// the next 0.02, matching the 0.01 per object that recalculateStartY reserves.
			Utils.displayStringOnScreen(objectInfo(object), getOnScreenX(object), getOnScreenY(object) + i/100.0,
					getOnScreenColor(object), 0.5F);
			i++;
		}
	}

	protected abstract String objectInfo(Object object);
	
	protected abstract String sensorInfo();
	
	protected String relativeLocation(double currentX, double currentY, double currentZ,
								double thatX, double thatY, double thatZ) {
		String str = "";
		// Each axis is reported only when its truncated difference exceeds 3, in x, z, y order
		// with letters e/w, s/n and u/d. For example, dx=+10.5, dz=-2 and dy=-5 give 'e10 d5'.
		int delta = (int) Math.abs(thatX - currentX);
		if(delta > 3) {
			if(str.length() > 0)
				str += " ";
			if(thatX > currentX)
				str += "e";
			if(thatX < currentX)
				str += "w";
			str += delta;
		}
		delta = (int) Math.abs(thatZ - currentZ);
		if(delta > 3) {
			if(str.length() > 0)
				str += " ";
			if(thatZ > currentZ)
				str += "s";
			if(thatZ < currentZ)
				str += "n";
			str += delta;
		}
		delta = (int) Math.abs(thatY - currentY);
		if(delta > 3) {
			if(str.length() > 0)
				str += " ";
			if(thatY > currentY)
				str += "u";
			if(thatY < currentY)
				str += "d";
			str += delta;
		}
		return str;
	}
	
	protected abstract double getOnScreenX(Object object);
	protected abstract double getOnScreenY(Object object);
	protected abstract int getOnScreenColor(Object object);
	// Take screen location for each output
	protected abstract void recalculateStartX();
	protected abstract void recalculateStartY();
}
