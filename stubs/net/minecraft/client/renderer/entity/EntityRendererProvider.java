// Stand-in for Minecraft's EntityRendererProvider and its Context.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.*;

public interface EntityRendererProvider {
    MobRenderer<?, ?> create(Context context);
    class Context {
        /**
         * Any layer gives an empty part, unlike Minecraft's baked model.
         */
        public ModelPart m_174023_(ModelLayerLocation layer) { return new ModelPart(); }
    }
}
