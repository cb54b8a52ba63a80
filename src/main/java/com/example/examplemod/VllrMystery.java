/*
 * Registers the mod's content and runs delayed server work. The constructor hands the mod bus to
 * ModItems, attaches the entity type, sound and effect registers to it, and subscribes this
 * instance to the game bus so tick runs on each ServerTickEvent. queueServerWork adds entries to
 * one static list, and tick counts them down.
 */
package com.example.examplemod;

import com.example.examplemod.client.effects.ModEffect;
import com.example.examplemod.client.init.ModEntityTypes;
import com.example.examplemod.client.init.ModSounds;
import com.example.examplemod.client.items.ModItems;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("vllr_mystery")
public class VllrMystery
{
    private static final List<Map.Entry<Runnable, Integer>> WORK_QUEUE = new ArrayList<>();

    public VllrMystery()
    {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modEventBus);
        ModEntityTypes.ENTITY_TYPES.register(modEventBus);
        ModSounds.SOUND_EVENTS.register(modEventBus);
        ModEffect.EFFECTS.register(modEventBus);
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * A count below 1 acts like 1, because tick decrements before it checks; a count of 3 runs on
     * the third tick after queuing.
     */
    public static void queueServerWork(int ticks, Runnable action)
    {
        WORK_QUEUE.add(new AbstractMap.SimpleEntry<>(action, ticks));
    }

    @SubscribeEvent
    public void tick(TickEvent.ServerTickEvent event)
    {
        // Actions queued while the due ones run wait for the next tick.
        List<Map.Entry<Runnable, Integer>> due = new ArrayList<>();
        // Each count drops by one, and the && adds an entry to due only when it is due, so
        // removeIf takes out exactly what due will run.
        WORK_QUEUE.removeIf(work -> {
            work.setValue(work.getValue() - 1);
            return work.getValue() <= 0 && due.add(work);
        });
        due.forEach(work -> work.getKey().run());
    }
}
