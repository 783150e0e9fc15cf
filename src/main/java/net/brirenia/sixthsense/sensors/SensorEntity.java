/*
 * Detects every loaded entity whose name equals entityType, ignoring case, and reports them
 * through SensorEntityOutput. contains matches entities across ticks by the integer func_145782_y
 * returns, so an entity that stays loaded is not reported again. Before each render, the stored
 * list is reordered by distance from the player. Static helpers check a name against the game's
 * entity list and against the sensors already registered.
 */
package net.brirenia.sixthsense.sensors;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;

public class SensorEntity extends Sensor {
	public String entityType = "";
	
	public SensorEntity(String entityType) {
		super();
		this.entityType = entityType;
	}

	@Override
	protected SensorOutput newOutput() {
		return new SensorEntityOutput(this);
	}

	@Override
	protected List<Object> sense() {
		// Collect the loaded entities whose name matches entityType
		Minecraft mc = Minecraft.func_71410_x();
		List<Entity> entities = mc.field_71441_e.field_72996_f;
		List<Object> objects = new LinkedList<Object>();
		for(Entity entity : entities) {
			String entityName = entity.func_70005_c_();
			if(entityType.equalsIgnoreCase(entityName)) {
				objects.add(entity);
			}
		}
		return objects;
	}

	@Override
	protected boolean contains(List<Object> objects, Object newObject) {
		Entity thatEntity = (Entity) newObject;
		int thatEntityId = thatEntity.func_145782_y();
		for(Object object : objects) {
			Entity entity = (Entity) object;
			if(entity.func_145782_y() == thatEntityId) {
				return true;
			}
		}
		return false;
	}
	
	public static boolean isValidEntity(String mobName) {
		// Check the name against the known entity names
		for(String ent : EntityList.func_180124_b()) {
			if(ent.equalsIgnoreCase(mobName))
				return true;
		}
		return false;
	}
	
	/**
	 * Only SensorEntity instances are compared. sensors must be non-null, so resetSensors has to
	 * have run first.
	 */
	public static boolean isPresentInSensors(String mobName) {
		for(Sensor sensor : sensors) {
			if(sensor instanceof SensorEntity) {
				SensorEntity sensorEntity = (SensorEntity) sensor;
				if(sensorEntity.entityType.equalsIgnoreCase(mobName))
					return true;
			}
		}
		return false;
	}
	
	protected void sortObjects() {
		if(objectsSorted())
			return;
		LinkedList<Object> sortedList= new LinkedList<Object>();
		Minecraft mc = Minecraft.func_71410_x();
		double x = mc.field_71439_g.field_70165_t;
		double y = mc.field_71439_g.field_70163_u;
		double z = mc.field_71439_g.field_70161_v;
		// Repeatedly append the objects at the next larger distance from the player
		double lastDistance = 0.0;
		int iterations = 0;
		while(sortedList.size() < objects.size()) {
			for(Object object : sortedList) {
				Entity entity = (Entity) object;
				double newD = entity.func_70011_f(x, y, z);
				if(newD > lastDistance) {
					lastDistance = newD;
				}
			}
			double nextDistance = Double.MAX_VALUE;
			for(Object object : objects) {
				Entity entity = (Entity) object;
				double newD = entity.func_70011_f(x, y, z);
				if(newD < nextDistance && newD > lastDistance) {
					nextDistance = newD;
				}				
			}
			for(Object object : objects) {
				Entity entity = (Entity) object;
				double newD = entity.func_70011_f(x, y, z);
				if(newD == nextDistance) {
					sortedList.add(entity);
				}				
			}
			// Passes are capped at objects.size()+1. If sortedList is still short by then, the
			// method returns without replacing this.objects.
			iterations++;
			if(iterations > objects.size()) {
				return;
			}
		}
		// Sort complete
		this.objects = sortedList;
	}
	
	/**
	 * True when distances never decrease along the stored list; an empty list counts as sorted.
	 */
	protected boolean objectsSorted() {
		Minecraft mc = Minecraft.func_71410_x();
		double x = mc.field_71439_g.field_70165_t;
		double y = mc.field_71439_g.field_70163_u;
		double z = mc.field_71439_g.field_70161_v;
		double previousDistance = 0;
		for(Object object : objects) {
			Entity entity = (Entity) object;
			double newD = entity.func_70011_f(x, y, z);
			if(newD < previousDistance) {
				return false;
			}
			previousDistance = newD;
		}
		return true;
	}
}
