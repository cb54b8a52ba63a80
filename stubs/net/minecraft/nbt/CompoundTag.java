// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Float> floats = new HashMap<>();
    public boolean m_128441_(String key) { return floats.containsKey(key); }
    /**
     * A missing key throws here; Minecraft returns 0.
     */
    public float m_128457_(String key) { return floats.get(key); }
    public void m_128350_(String key, float value) { floats.put(key, value); }
}
