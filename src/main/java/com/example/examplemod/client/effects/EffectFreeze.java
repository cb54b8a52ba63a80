/*
 * A harmful mob effect with a fixed colour that overrides nothing else of MobEffect.
 */
package com.example.examplemod.client.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class EffectFreeze extends MobEffect
{
    public EffectFreeze()
    {
        super(MobEffectCategory.HARMFUL, 0x9EDCFF);
    }
}
