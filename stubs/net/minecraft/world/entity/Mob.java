// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    private final LookControl lookControl = new LookControl();
    private LivingEntity target;
    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); m_8099_(); }
    public static AttributeSupplier.Builder m_21552_() { return new AttributeSupplier.Builder(); }
    protected void m_8099_() {}
    protected void m_8024_() {}
    protected boolean m_8028_() { return false; }
    public boolean m_6785_(double distance) { return true; }
    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity target) { this.target = target; }
    public LookControl m_21563_() { return lookControl; }
    public int m_8085_() { return 75; }
    public int m_8132_() { return 40; }
    /**
     * Returns the data untouched; Minecraft's Mob also randomises handedness and follow range
     * here.
     */
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, SpawnGroupData spawnData, CompoundTag dataTag) {
        return spawnData;
    }
    public void m_8119_() {
        super.m_8119_();
        if (m_6084_()) { f_21346_.tick(); f_21345_.tick(); m_8024_(); }
    }
}
