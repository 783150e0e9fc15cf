// Stand-in for Forge 1.10.2 (stubs/, not Forge): the base of events posted on the event bus.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
