// Stand-in for Minecraft's MobRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> {
    protected float f_114477_;
    private final M model;
    private final List<RenderLayer<T, M>> layers = new ArrayList<>();
    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { this.model = model; this.f_114477_ = shadowRadius; }
    public M m_7200_() { return model; }
    public void m_115326_(RenderLayer<T, M> layer) { layers.add(layer); }
    public abstract ResourceLocation m_5478_(T entity);
    protected void m_7546_(T entity, PoseStack pose, float partialTicks) {}
    protected abstract int m_6086_(T entity, BlockPos pos);
    public void m_7392_(T entity, float partialTicks, PoseStack pose, MultiBufferSource buffers) {
        m_7546_(entity, pose, partialTicks);
        // Passes the block light number itself, where Minecraft packs block and sky light into one
        // value.
        int light = m_6086_(entity, new BlockPos.MutableBlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()));
        model.m_7695_(pose, buffers.m_6299_(RenderType.m_110458_(m_5478_(entity))), light, OverlayTexture.f_118083_, 1, 1, 1, 1);
        // Layers get zero limb swing and head angles; Minecraft passes animation values.
        for (RenderLayer<T, M> layer : layers) { layer.m_6494_(pose, buffers, light, entity, 0, 0, partialTicks, entity.f_19797_ + partialTicks, 0, 0); }
    }
}
