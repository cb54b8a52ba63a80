// Stand-in for Minecraft's LookControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class LookControl {
    private Vec3 wanted;
    /**
     * Ignores both turn limits, which Minecraft uses to cap head turning.
     */
    public void m_24960_(Entity entity, float maxYRot, float maxXRot) { wanted = entity.m_20182_(); }
    public Vec3 getWanted() { return wanted; }
}
