/*
 * Queues one mob effect, freeze, built by EffectFreeze, in a deferred registry under vllr_mystery;
 * EFFECTFREEZE resolves only once EFFECTS is attached to the mod event bus.
 */
package com.example.examplemod.client.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffect
{
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "vllr_mystery");

    public static final RegistryObject<MobEffect> EFFECTFREEZE = EFFECTS.register("freeze",()-> new EffectFreeze());
}
