// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<String, Map.Entry<RegistryObject<T>, Supplier<? extends T>>> entries = new LinkedHashMap<>();
    private DeferredRegister(IForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }
    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) { return new DeferredRegister<>(registry, modid); }
    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>();
        // A duplicate name overwrites the earlier entry here, where Forge throws.
        entries.put(name, Map.entry((RegistryObject<T>) object, supplier));
        return object;
    }
    public void register(IEventBus bus) { bus.register(this); }
    @SubscribeEvent
    public void addEntries(RegisterEvent event) {
        entries.forEach((name, entry) -> {
            T value = entry.getValue().get();
            registry.register(new ResourceLocation(modid, name), value);
            entry.getKey().value = value;
        });
    }
}
