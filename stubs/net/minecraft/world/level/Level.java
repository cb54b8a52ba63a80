// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.*;

public abstract class Level {
    private static final BlockState GROUND = new BlockState(true), AIR = new BlockState(false);
    private final MinecraftServer server;
    private final DamageSources damageSources = new DamageSources();
    private final List<Entity> entities = new ArrayList<>();
    private long dayTime;
    protected Level(MinecraftServer server) { this.server = server; }
    public boolean m_5776_() { return false; }
    public MinecraftServer m_7654_() { return server; }
    public Difficulty m_46791_() { return Difficulty.NORMAL; }
    public long m_46468_() { return dayTime; }
    public void setDayTime(long dayTime) { this.dayTime = dayTime; }
    public int m_141937_() { return -64; }
    /**
     * A flat world: solid below 64 and air above, unlike Minecraft's blocks read from chunks.
     */
    public BlockState m_8055_(BlockPos pos) { return pos.m_123342_() < 64 ? GROUND : AIR; }
    public DamageSources damageSources() { return damageSources; }
    public void m_7605_(Entity entity, byte id) { entity.m_7822_(id); }
    public void m_214171_(GameEvent event, Vec3 position, GameEvent.Context context) {}
    /**
     * Only logs, where Minecraft sends the sound to nearby players.
     */
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        server.log(String.format("sound %s at %.1f %.1f %.1f", sound.location(), x, y, z));
    }
    public <T> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(entity -> type.isInstance(entity) && entity.m_20191_().intersects(box)).map(type::cast).toList();
    }
    public List<Player> players() { return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList(); }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    public void removeEntity(Entity entity) {
        if (entities.remove(entity)) { server.log(entity.m_7755_().getString() + " removed as " + entity.getRemovalReason()); }
    }
    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (entities.contains(entity)) { entity.f_19797_++; entity.m_8119_(); }
        }
    }
}
