// Stand-in for Forge 1.10.2 (stubs/, not Forge): the order of event handlers.
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
