// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.FluidState;

public class BlockState {
    private static final FluidState EMPTY = new FluidState();
    private final boolean blocksMotion;
    public BlockState(boolean blocksMotion) { this.blocksMotion = blocksMotion; }
    public boolean m_280555_() { return blocksMotion; }
    /**
     * Always an empty fluid here.
     */
    public FluidState m_60819_() { return EMPTY; }
}
