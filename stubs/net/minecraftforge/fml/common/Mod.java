// Stand-in for Forge's Mod annotation and its EventBusSubscriber.
package net.minecraftforge.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();
    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber {
        Bus bus() default Bus.FORGE;
        enum Bus { FORGE, MOD }
    }
}
