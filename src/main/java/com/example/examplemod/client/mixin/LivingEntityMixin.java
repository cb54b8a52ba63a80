/*
 * Overrides the result of LivingEntity's canAttack methods after their original body returns:
 * players cannot be targeted at peaceful difficulty, and otherwise the answer also requires
 * m_21023_ to be false for the freeze effect.
 */
package com.example.examplemod.client.mixin;

import com.example.examplemod.client.effects.ModEffect;

import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin extends Entity{

    public LivingEntityMixin(EntityType<?> type, Level level)
    {
        super(type, level);
    }

    /**
     * Mixin binds this to the target class's own method, so no body is needed here.
     */
    @Shadow
    public abstract boolean m_21023_(MobEffect effect);

    @Inject(method = "Lnet/minecraft/world/entity/LivingEntity;canAttack*", remap = true, at = @At("RETURN"), cancellable = true)
    public void entityCanAttack(LivingEntity target, CallbackInfoReturnable<Boolean> callbackInfo) {
        // Parsed as (player && peaceful) ? false : (...); e.g. a zombie target on normal
        // difficulty returns its m_142066_() value, turned to false when this entity's freeze
        // check is true.
        callbackInfo.setReturnValue((target instanceof Player) && (this.m_9236_().m_46791_() == Difficulty.PEACEFUL)? false : (target.m_142066_() && !(m_21023_(ModEffect.EFFECTFREEZE.get()))));
    }

}
