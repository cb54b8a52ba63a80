// Stand-in for Forge's ForgeRegistry.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public void register(ResourceLocation key, V value) { entries.put(key, value); }

    public V getValue(ResourceLocation key) { return entries.get(key); }

    /**
     * This returns the live key set, while Forge's is unmodifiable.
     */
    public Set<ResourceLocation> getKeys() { return entries.keySet(); }
}
