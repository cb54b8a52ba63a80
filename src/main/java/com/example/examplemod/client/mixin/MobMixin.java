/*
 * Overrides Mob's isAggressive result after it returns, so aggression depends only on m_21023_ for
 * the freeze effect and the original value is discarded.
 */
package com.example.examplemod.client.mixin;

import com.example.examplemod.client.effects.ModEffect;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Mob.class)
public abstract class MobMixin extends LivingEntity {

    public MobMixin(EntityType<? extends Mob> type, Level level) {
        super(type, level);
    }

    @Inject(method = "Lnet/minecraft/world/entity/Mob;isAggressive*", remap = true, at = @At("RETURN"), cancellable = true)
    public void entityIsAggressive(CallbackInfoReturnable<Boolean> callbackInfo) {
        // Any mob whose freeze check is false now returns true regardless of the original result;
        // one whose check is true returns false.
        callbackInfo.setReturnValue(!m_21023_(ModEffect.EFFECTFREEZE.get()));
    }
}
