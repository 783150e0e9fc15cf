// Stand-in for Minecraft 1.10.2 (stubs/, not the game): the server, which a client command never gets.
package net.minecraft.server;

public class MinecraftServer {
}
