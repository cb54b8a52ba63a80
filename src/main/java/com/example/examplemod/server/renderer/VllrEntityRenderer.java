/*
 * Client renderer for the Vllr entity: while getIS_AGGRESSIVE() is true it uses a numbered
 * texture, the eye layer and a return of 10 from m_6086_, otherwise the villager_vllr texture and
 * 0. Each entity is scaled to 15/16 before drawing.
 */
package com.example.examplemod.server.renderer;

import com.example.examplemod.client.entities.VllrEntity;
import com.example.examplemod.server.layer.VllrEyesLayer;
import com.example.examplemod.server.model.VllrEntityModel;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class VllrEntityRenderer extends MobRenderer<VllrEntity, VllrEntityModel<VllrEntity>> {
    public VllrEntityRenderer(EntityRendererProvider.Context context) {
        // The model is baked from ModelLayers.f_171146_; 0.5f is the shadow radius given to
        // MobRenderer.
        super(context,
                new VllrEntityModel<>(context.m_174023_(ModelLayers.f_171146_)),
                0.5f);
        this.m_115326_(new VllrEyesLayer(this));
    }

    @Override
    public ResourceLocation m_5478_(VllrEntity entity) {
        int textureSwitch = entity.getTextureSwitch();
        if (entity.getIS_AGGRESSIVE()) {
            // No range check is made: a textureSwitch of 2 loads vllr_texture2.png, so each
            // possible value needs a matching file.
            return new ResourceLocation("vllr_mystery:textures/entities/vllr_texture" + textureSwitch + ".png");
        } else {
            return new ResourceLocation("vllr_mystery:textures/entities/villager_vllr.png");
        }
    }

    @Override
    protected void m_7546_(VllrEntity entity, PoseStack poseStack, float partialTick) {
        float scale = 0.9375F;
        // Sets f_114477_ on every call, then applies the scale uniformly to the pose stack.
        this.f_114477_ = 0.5f;
        poseStack.m_85841_(scale, scale, scale);
    }

    @Override
    protected int m_6086_(VllrEntity entity, BlockPos pos) {
        if (entity.getIS_AGGRESSIVE()) {
            // pos is ignored; the value depends only on the aggressive flag.
            return 10;
        } else {
            return 0;
        }
    }
}
