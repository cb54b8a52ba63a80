// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public class Mth {
    public static float m_14036_(float value, float min, float max) { return Math.min(Math.max(value, min), max); }
    /**
     * Gives min when min >= max here; Minecraft's nextInt throws on a bound below one.
     */
    public static int m_216263_(RandomSource random, int min, int max) { return min >= max ? min : random.m_188503_(max - min + 1) + min; }
}
