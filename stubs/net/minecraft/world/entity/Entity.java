// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Entity {
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    public int f_19797_;
    public double f_19854_, f_19855_, f_19856_;
    private final EntityType<?> type;
    private final Level level;
    /**
     * Only a position is kept, with no motion or rotation, unlike Minecraft's Entity.
     */
    private double x, y, z;
    private RemovalReason removalReason;
    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; m_8097_(); }
    protected void m_8097_() {}
    public void m_8119_() { f_19854_ = x; f_19855_ = y; f_19856_ = z; }
    public void m_7822_(byte id) {}
    public void m_7380_(CompoundTag tag) {}
    public void m_142687_(RemovalReason reason) { m_142467_(reason); }
    public void m_142467_(RemovalReason reason) { removalReason = reason; level.removeEntity(this); }
    public void m_6074_() { m_142687_(RemovalReason.KILLED); }
    public RemovalReason getRemovalReason() { return removalReason; }
    public boolean m_6084_() { return removalReason == null; }
    public boolean m_20067_() { return false; }
    public Level m_9236_() { return level; }
    public MinecraftServer m_20194_() { return level.m_7654_(); }
    public void moveTo(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public Vec2 m_20155_() { return new Vec2(); }
    public AABB m_20191_() {
        double half = type.width / 2;
        return new AABB(x - half, y, z - half, x + half, y + type.height, z + half);
    }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public double distanceToSqr(Entity other) { return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z); }
    public Component m_7755_() { return () -> type.name; }
    public Component m_5446_() { return m_7755_(); }
    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        if (!m_20067_()) { level.m_6263_(null, x, y, z, sound, m_5720_(), volume, pitch); }
    }
    public DamageSources m_269291_() { return level.damageSources(); }
    public enum RemovalReason { KILLED, DISCARDED, UNLOADED_WITH_PLAYER }
}
