// Stand-in for Minecraft's NearestAttackableTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal extends Goal {
    private final Mob mob;
    private final Class<?> targetType;
    private LivingEntity target;
    /**
     * Ignores mustSee, which Minecraft's goal uses for a line-of-sight check.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<?> targetType, boolean mustSee) { this.mob = mob; this.targetType = targetType; }
    public Goal m_26146_(int unseenMemoryTicks) { return this; }
    private boolean inRange(LivingEntity entity) {
        double range = mob.m_21133_(Attributes.f_22277_);
        return entity.m_6084_() && mob.distanceToSqr(entity) <= range * range;
    }
    /**
     * Searches on every check, while Minecraft's goal searches about one tick in ten by default.
     */
    public boolean m_8036_() {
        target = mob.m_9236_().m_45976_(LivingEntity.class, mob.m_20191_().m_82400_(mob.m_21133_(Attributes.f_22277_))).stream()
                .filter(entity -> targetType.isInstance(entity) && inRange(entity))
                .min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
        return target != null;
    }
    public boolean m_8045_() { return mob.m_5448_() != null && inRange(mob.m_5448_()); }
    public void m_8056_() { mob.m_6710_(target); }
    public void m_8041_() { mob.m_6710_(null); }
}
