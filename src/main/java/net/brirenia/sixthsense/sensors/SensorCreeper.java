/*
 * Tracks only the distance to the nearest entity named Creeper. Each sense() call recomputes
 * nearestCreeper and returns the stored object list unchanged, so onTick never sees a change, and
 * SensorCreeperOutput reads the distance field directly.
 */
package net.brirenia.sixthsense.sensors;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;

public class SensorCreeper extends Sensor {
	public SensorCreeper() {
		super();
	}
	
	/**
	 * Double.MAX_VALUE means no creeper was found. The value is reset before every scan, so a
	 * creeper that has left is forgotten on the next tick.
	 */
	public double nearestCreeper = Double.MAX_VALUE;
	@Override
	protected SensorOutput newOutput() {
		return new SensorCreeperOutput(this);
	}

	@Override
	protected List<Object> sense() {
		Minecraft mc = Minecraft.func_71410_x();
		double x = mc.field_71439_g.field_70165_t;
		double y = mc.field_71439_g.field_70163_u;
		double z = mc.field_71439_g.field_70161_v;
		List<Entity> entities = mc.field_71441_e.field_72996_f;
		nearestCreeper = Double.MAX_VALUE;
		for(Entity entity : entities) {
			String entityName = entity.func_70005_c_();
			if(entityName.equalsIgnoreCase("Creeper")) {
				double distance = entity.func_70011_f(x, y, z);
				if(distance < nearestCreeper)
					nearestCreeper = distance;
			}
		}
		return this.objects;
	}

	@Override
	protected boolean contains(List<Object> objects, Object newObject) {
		return false;
	}

	@Override
	protected void sortObjects() {
		
	}

	@Override
	protected boolean objectsSorted() {
		return false;
	}

}
