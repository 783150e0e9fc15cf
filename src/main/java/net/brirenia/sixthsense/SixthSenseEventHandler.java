/*
 * Routes Forge client events into the mod. Overlay text events draw the sensor display, and each
 * client tick runs every sensor once a world is loaded. The local player's own entity joining a
 * client world resets the sensors, and each received chat message is handed to the death message
 * parser. Only rendering and ticking check SixthSense.enabled first.
 */
package net.brirenia.sixthsense;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.brirenia.sixthsense.messageparser.DeathMessageParser;
import net.brirenia.sixthsense.render.SixthSenseRenderer;
import net.brirenia.sixthsense.sensors.Sensor;

public class SixthSenseEventHandler {

    @SubscribeEvent(priority = EventPriority.NORMAL, receiveCanceled = true)
    public void onOverlayEvent(RenderGameOverlayEvent.Text event){
        if (!SixthSense.enabled) {
            return;
        }
        SixthSenseRenderer.render();
    }

    @SubscribeEvent(priority = EventPriority.NORMAL, receiveCanceled = true)
    public void onTick(TickEvent.ClientTickEvent event) {
        if (!SixthSense.enabled) {
            return;
        }

        Minecraft mc = Minecraft.func_71410_x();
        WorldClient world = mc.field_71441_e;

        // The client has no world before joining or after leaving one, so sensors are not run
        // then.
        if (world == null) {
            return;
        }

        Sensor.senseAll();
    }

    @SubscribeEvent(priority = EventPriority.NORMAL, receiveCanceled = true)
    public void onJoinWorld(EntityJoinWorldEvent event) {
        // Server-side join events are ignored; only the client world's joins matter here.
        if (!event.getWorld().field_72995_K) {
            return;
        }
        // Other players coming into view do not trigger a reset, only an entity whose name matches
        // the local player's, compared ignoring case.
        if (event.getEntity() instanceof EntityPlayer
                && event.getEntity().func_70005_c_().equalsIgnoreCase(Minecraft.func_71410_x().field_71439_g.func_70005_c_())) {
            Sensor.resetSensors();
        }
    }

    @SubscribeEvent(priority = EventPriority.NORMAL, receiveCanceled = true)
    public void onClientChatReceivedEvent(ClientChatReceivedEvent event) {
        DeathMessageParser.parse(event.getMessage());
    }
}
