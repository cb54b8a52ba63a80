/*
 * Declares the mod's sound events in a Forge deferred register for the vllr_mystery namespace;
 * JOIN_SOUND resolves only after SOUND_EVENTS is attached to an event bus.
 */
package com.example.examplemod.client.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {

    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "vllr_mystery");

    public static final RegistryObject<SoundEvent> JOIN_SOUND = createSoundEvent("joinsound");

    private static RegistryObject<SoundEvent> createSoundEvent(String soundName) {
        // Registry name and sound id share one string, so "joinsound" yields
        // vllr_mystery:joinsound.
        return SOUND_EVENTS.register(soundName, () -> SoundEvent.m_262824_(new ResourceLocation("vllr_mystery", soundName)));
    }

}
