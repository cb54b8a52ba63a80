// Stand-in for Mixin's @Inject.
package org.spongepowered.asm.mixin.injection;

public @interface Inject {
    String[] method();
    boolean remap() default true;
    At[] at();
    boolean cancellable() default false;
}
