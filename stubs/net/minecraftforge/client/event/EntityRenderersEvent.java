// Stand-in for Forge's EntityRenderersEvent.
package net.minecraftforge.client.event;

import java.util.*;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.Event;

public class EntityRenderersEvent extends Event {
    public static class RegisterRenderers extends EntityRenderersEvent {
        public final Map<EntityType<?>, EntityRendererProvider> providers = new HashMap<>();
        public void registerEntityRenderer(EntityType<?> type, EntityRendererProvider provider) { providers.put(type, provider); }
    }
    /**
     * Empty here; Forge's offers layer registration.
     */
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {}
}
