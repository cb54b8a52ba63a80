// Stand-in for Minecraft's server.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel(this);
    private final Commands commands = new Commands(this);
    private int tickCount;
    public Commands m_129892_() { return commands; }
    public ServerLevel overworld() { return overworld; }
    /**
     * Posts one tick event with no phase, where Forge posts a start and an end event around each
     * server tick.
     */
    public void tickServer() { tickCount++; MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent()); overworld.tick(); }
    public void log(String line) { System.out.println("[tick " + tickCount + "] " + line); }
}
