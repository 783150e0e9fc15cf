// Stand-in for Forge 1.10.2 (stubs/, not Forge): a stage of loading a mod.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
