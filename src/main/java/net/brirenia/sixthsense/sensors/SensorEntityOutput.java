/*
 * Reports entity sensor results. Each newly detected entity gets a chat line and a ghast sound,
 * and each lost one gets a chat line. On screen it draws a header with the type and count, then
 * one grey line per entity giving its name, whole-block distance and relativeLocation offset.
 */
package net.brirenia.sixthsense.sensors;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.brirenia.sixthsense.Utils;

public class SensorEntityOutput extends SensorOutput {
	public SensorEntityOutput(Sensor sensor) {
		super(sensor);
		// Position is computed once here, while the owning sensor's constructor is still running,
		// and again at the start of every renderObjects call.
		recalculateStartX();
		recalculateStartY();
	}

	@Override
	protected void playNewObjectSound(Object object) {
		Utils.playSound("entity.ghast.ambient");
	}

	@Override
	protected void playLostObjectSound(Object object) {
		// No lost object sound
	}

	@Override
	protected void printNewObjectWarning(Object object) {
		Entity entity = (Entity) object;
		Utils.displayToChat("§dWARNING: ENTITY "+entity.func_70005_c_()+" DETECTED IN NEARBY RANGE");

	}

	@Override
	protected void printLostObjectWarning(Object object) {
		Entity entity = (Entity) object;
		Utils.displayToChat("§7WARNING: ENTITY "+entity.func_70005_c_()+" OUT OF RANGE");
	}

	@Override
	protected String objectInfo(Object object) {
		// Name, distance, relative location
		Entity entity = (Entity) object;
		Minecraft mc = Minecraft.func_71410_x();
		double x = mc.field_71439_g.field_70165_t;
		double y = mc.field_71439_g.field_70163_u;
		double z = mc.field_71439_g.field_70161_v;
		
		return entity.func_70005_c_()+" " +
					(int) entity.func_70011_f(x, y, z) + ": " +
					 relativeLocation(x, y, z, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
	}

	@Override
	protected double getOnScreenX(Object object) {
		return 0.01;
	}

	protected static double startY = top;
	
	protected double myStartY = top;
	
	@Override
	protected double getOnScreenY(Object object) {
		return myStartY;
	}

	@Override
	protected int getOnScreenColor(Object object) {
		return 0x999999;
	}

	@Override
	protected void recalculateStartX() {
		// No stackable X coordinate

	}

	@Override
	protected void recalculateStartY() {
		// Same stacking rule as SensorCreeperOutput: 0.02 per earlier sensor plus 0.01 per object
		// that sensor has stored.
		myStartY = startY;
		for(Sensor sensor : Sensor.sensors) {
			if(sensor.sensorOutput == this)
				return;
			myStartY += 0.02;
			myStartY += sensor.objects.size()*0.01;
		}
	}

	@Override
	protected String sensorInfo() {
		// Header such as 'Zombie 3:' for entityType Zombie with three stored entities.
		return ((SensorEntity)sensor).entityType+" "+sensor.objects.size()+":";
	}

}
