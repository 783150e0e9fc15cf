/*
 * Turns the player sensor's results into chat messages, sounds and an on-screen list, using the
 * friends and enimies names to tell allies and enemies apart. The sensor passed in must be a
 * SensorPlayers, since several methods cast it. The overridden methods cover new players, lost
 * players, each shown entry and the list heading.
 */
package net.brirenia.sixthsense.sensors;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.brirenia.sixthsense.Utils;

public class SensorPlayersOutput extends SensorOutput{

    public SensorPlayersOutput(Sensor sensor) {
        super(sensor);
    }



    @Override
    protected void printNewObjectWarning(Object object) {
        EntityPlayer player = (EntityPlayer) object;
        // These are chat colour codes: §e is yellow by default, §a is green for friends and §c is
        // red for enemies. The enemy test runs last, so a name in both lists prints red.
        String code = "§e";
        if(Utils.containsPlayerName(player.func_70005_c_(), ((SensorPlayers)sensor).friends))
            code = "§a";
        if(Utils.containsPlayerName(player.func_70005_c_(), ((SensorPlayers)sensor).enimies))
            code = "§c";
        Utils.displayToChat(code+"WARNING: PLAYER "+player.func_70005_c_()+" DETECTED IN NEARBY RANGE!!!");
    }

    @Override
    protected void printLostObjectWarning(Object object) {
        EntityPlayer player = (EntityPlayer) object;
        // §7 shows the lost-player message in grey.
        Utils.displayToChat("§7"+"PLAYER "+player.func_70005_c_()+" OUT OF RANGE!!!");        
    }

    @Override
    protected String objectInfo(Object object) {
        EntityPlayer player = (EntityPlayer) object;
        Minecraft mc = Minecraft.func_71410_x();
        double x = mc.field_71439_g.field_70165_t;
        double y = mc.field_71439_g.field_70163_u;
        double z = mc.field_71439_g.field_70161_v;
        // Distance is cut to a whole number, so 12.8 blocks shows as 12, followed by
        // relativeLocation's text for the player's coordinates.
        return player.func_70005_c_()+" "+(int)player.func_70011_f(x, y, z)+
                ": "+relativeLocation(x, y, z, player.field_70165_t, player.field_70163_u, player.field_70161_v);
    }

    @Override
    protected void playNewObjectSound(Object object) {
        EntityPlayer player = (EntityPlayer) object;
        // The friend test comes first here, so a name in both lists plays the friend sound.
        if(Utils.containsPlayerName(player.func_70005_c_(), ((SensorPlayers)sensor).friends))
            Utils.playSound("block.enchantment_table.use");
        else if(Utils.containsPlayerName(player.func_70005_c_(), ((SensorPlayers)sensor).enimies))
            Utils.playSound("block.anvil.use");
        else
            Utils.playSound("block.anvil.place");
    }

    @Override
    protected void playLostObjectSound(Object object) {
        Utils.playSound("block.anvil.break");

    }

    @Override
    protected double getOnScreenX(Object object) {
        // The left edge is fixed and the vertical position is taken from top; the empty
        // recalculate methods below keep both from moving.
        return 0.01;
    }

    @Override
    protected double getOnScreenY(Object object) {
        return top;
    }

    @Override
    protected int getOnScreenColor(Object object) {
        // Colours are 0xRRGGBB: yellow for null or unlisted players, green for friends and red for
        // enemies. Friends win when a name is in both lists.
        if(object== null)
            return 0xFFFF00;
        EntityPlayer player = (EntityPlayer) object;
        if(Utils.containsPlayerName(player.func_70005_c_(), ((SensorPlayers)sensor).friends))
            return 0x00FF00;
        if(Utils.containsPlayerName(player.func_70005_c_(), ((SensorPlayers)sensor).enimies))
            return 0xFF0000;
        return 0xFFFF00;
    }



    @Override
    protected void recalculateStartX() {
        //do not move
    }



    @Override
    protected void recalculateStartY() {
        //do not move top
    }



    @Override
    protected String sensorInfo() {
        // Counts the sensor's current objects list, giving for example "Player nearby 3:".
        return "Player nearby "+sensor.objects.size()+":";
    }




}
