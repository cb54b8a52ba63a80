// Stand-in for Minecraft's SpellcasterIllager.
package net.minecraft.world.entity.monster;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;

public abstract class SpellcasterIllager extends Mob {
    private int spellCastingTickCount;
    protected SpellcasterIllager(EntityType<? extends SpellcasterIllager> type, Level level) { super(type, level); }
    public boolean m_33736_() { return spellCastingTickCount > 0; }
    protected void m_8024_() {
        super.m_8024_();
        if (spellCastingTickCount > 0) { spellCastingTickCount--; }
    }
    protected abstract SoundEvent m_7894_();
    public abstract void m_7895_(int wave, boolean unused);
    /**
     * Holds only two spells; Minecraft's enum has more, NONE among them.
     */
    public enum IllagerSpell { SUMMON_VEX, FANGS }
    protected class SpellcasterCastingSpellGoal extends Goal {
        public boolean m_8036_() { return m_33736_(); }
    }
    protected abstract class SpellcasterUseSpellGoal extends Goal {
        protected int f_33774_;
        protected int f_33775_;
        public boolean m_8036_() {
            LivingEntity target = m_5448_();
            return target != null && target.m_6084_() && !m_33736_() && f_19797_ >= f_33775_;
        }
        public boolean m_8045_() { LivingEntity target = m_5448_(); return target != null && target.m_6084_() && f_33774_ > 0; }
        public void m_8056_() { f_33774_ = 20; spellCastingTickCount = m_8089_(); f_33775_ = f_19797_ + m_8067_(); }
        public void m_8037_() {
            if (--f_33774_ == 0) { m_8130_(); }
        }
        protected abstract int m_8089_();
        protected abstract int m_8067_();
        protected abstract void m_8130_();
    }
}
