/*
 * Tracks other players loaded in the client world. sense() collects each player whose name differs
 * from the local player's, and contains() matches entries by name. sortObjects() reorders the
 * shared objects list by rising distance from the local player, and skips the work when
 * objectsSorted() already finds that order. The friends and enimies name lists kept here are read
 * by the SensorPlayersOutput that newOutput() builds.
 */
package net.brirenia.sixthsense.sensors;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class SensorPlayers extends Sensor{
    
    /**
     * Both lists start empty in the constructor and nothing in this class adds to them.
     */
    public List<String> friends;
    public List<String> enimies;
    
    public SensorPlayers(){
        friends = new LinkedList<String>();
        enimies = new LinkedList<String>();
    }
    
    @Override
    protected SensorOutput newOutput() {
        return new SensorPlayersOutput(this);
    }

    @Override
    protected List<Object> sense() {
        Minecraft mc = Minecraft.func_71410_x();
        List<EntityPlayer> players = mc.field_71441_e.field_73010_i;
        List<Object> objects = new LinkedList<Object>();
        String thisPlayerName = mc.field_71439_g.func_70005_c_();
        for(EntityPlayer player : players){
            String playerName = player.func_70005_c_();
            if(!thisPlayerName.equalsIgnoreCase(playerName))// not include player itself to list object
                objects.add(player);
        }
        return objects;
    }

    @Override
    protected boolean contains(List<Object> objects, Object object) {
        // Matching is by name, ignoring case, rather than by object identity, so a new entity for
        // the same player still counts as present. Every element must be an EntityPlayer or the
        // cast throws.
        EntityPlayer player = (EntityPlayer) object;
        String playerName = player.func_70005_c_();
        for(Object obj : objects){
            EntityPlayer listPlayer = (EntityPlayer) obj;
            if(listPlayer.func_70005_c_().equalsIgnoreCase(playerName))
                return true;
        }
        return false;
    }

    @Override
    protected void sortObjects() {
        if(objectsSorted())
            return;
        List<Object> sortedList = new LinkedList<Object>();
        Minecraft mc = Minecraft.func_71410_x();
        double x = mc.field_71439_g.field_70165_t;
        double y = mc.field_71439_g.field_70163_u;
        double z = mc.field_71439_g.field_70161_v;
        double lastDistance = 0D;
        int iterations = 0;
        // The counter caps the passes one past objects.size(), so the loop ends even when a pass adds
        // nothing; returning there leaves objects unchanged.
        while(sortedList.size()<objects.size()){

            // Each pass sets lastDistance to the farthest distance already placed, picks the
            // smallest distance strictly beyond it, and adds every player at exactly that
            // distance, so ties enter together. For distances 5, 2 and 9, the passes add 2, then
            // 5, then 9.
            for(Object object : sortedList){
                EntityPlayer entity = (EntityPlayer) object;
                double newD = entity.func_70011_f(x, y, z);
                if(newD>lastDistance)
                    lastDistance = newD;
            }
            double nextDistance = Double.MAX_VALUE;
            for(Object object : objects){
                EntityPlayer entity = (EntityPlayer) object;
                double newD = entity.func_70011_f(x, y, z);
                if(newD<nextDistance && newD>lastDistance)
                    nextDistance = newD;
            }
            for(Object object : objects){
                EntityPlayer entity = (EntityPlayer) object;
                if(entity.func_70011_f(x, y, z)==nextDistance)
                    sortedList.add(entity);
            }
            iterations++;
            if(iterations>objects.size())
                return;
        }
        // The list is replaced only once every object has been placed.
        objects = sortedList;
    }

    @Override
    protected boolean objectsSorted() {
        Minecraft mc = Minecraft.func_71410_x();
        double x = mc.field_71439_g.field_70165_t;
        double y = mc.field_71439_g.field_70163_u;
        double z = mc.field_71439_g.field_70161_v;
        double previousDistance = 0D;
        // Distances must never decrease along the list; an empty list counts as sorted.
        for(Object object : objects){
            EntityPlayer entity = (EntityPlayer) object;
            double newD = entity.func_70011_f(x, y, z);
            if(newD<previousDistance)
                return false;
            previousDistance = newD;
        }
        return true;
    }

}
