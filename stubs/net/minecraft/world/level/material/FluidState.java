// Stand-in for Minecraft's FluidState.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public class FluidState {
    public boolean m_205070_(TagKey tag) { return false; }
}
