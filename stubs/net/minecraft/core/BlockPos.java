// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

public class BlockPos {
    int x, y, z;
    public int m_123341_() { return x; }
    public int m_123342_() { return y; }
    public int m_123343_() { return z; }
    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos(double x, double y, double z) {
            this.x = (int) Math.floor(x);
            this.y = (int) Math.floor(y);
            this.z = (int) Math.floor(z);
        }
        /**
         * Moves only y, unlike Minecraft, which also steps x and z.
         */
        public void m_122173_(Direction direction) { y += direction.stepY; }
    }
}
