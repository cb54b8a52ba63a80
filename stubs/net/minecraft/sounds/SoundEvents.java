// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11852_ = new SoundEvent(new ResourceLocation("entity.enderman.teleport"));
    public static final SoundEvent f_11862_ = new SoundEvent(new ResourceLocation("entity.evoker.cast_spell"));
    public static final SoundEvent f_11863_ = new SoundEvent(new ResourceLocation("entity.evoker.celebrate"));
    public static final SoundEvent f_11867_ = new SoundEvent(new ResourceLocation("entity.evoker.prepare_attack"));
}
