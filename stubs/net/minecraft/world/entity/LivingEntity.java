// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private float health;
    private int deathTime;
    public LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
        health = m_21233_();
    }
    public float m_21223_() { return health; }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public void m_21153_(float health) { this.health = Mth.m_14036_(health, 0.0F, m_21233_()); }
    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
    public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }
    /**
     * A new instance simply replaces the earlier one, where Minecraft merges them.
     */
    public void m_7292_(MobEffectInstance effect) { effects.put(effect.m_19544_(), effect); }
    public boolean m_142066_() { return m_6084_(); }
    public boolean m_6084_() { return super.m_6084_() && m_21223_() > 0; }
    public boolean m_20984_(double x, double y, double z, boolean particles) {
        Level level = m_9236_();
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos(x, y, z);
        if (level.m_8055_(pos).m_280555_()) { return false; }
        do {
            pos.m_122173_(Direction.DOWN);
        } while (pos.m_123342_() > level.m_141937_() && !level.m_8055_(pos).m_280555_());
        moveTo(x, pos.m_123342_() + 1, z);
        return true;
    }
    public boolean m_6469_(DamageSource source, float amount) {
        if (!m_6084_()) { return false; }
        m_21153_(m_21223_() - amount);
        if (m_21223_() <= 0) { m_6667_(source); }
        return true;
    }
    public void m_6667_(DamageSource source) {}
    public void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Health")) { m_21153_(tag.m_128457_("Health")); }
    }
    public double m_21133_(Attribute attribute) { return attributes.m_22181_(attribute); }
    public AttributeMap m_21204_() { return attributes; }
    public void m_8119_() {
        super.m_8119_();
        if (m_21223_() <= 0 && ++deathTime >= 20) { m_142687_(RemovalReason.KILLED); }
    }
}
