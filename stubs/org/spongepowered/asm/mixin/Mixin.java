// Stand-in for Mixin's @Mixin.
package org.spongepowered.asm.mixin;

public @interface Mixin { Class<?>[] value(); }
