/*
 * Client render layer that draws the eye texture over the Vllr model using the parent renderer's
 * model, only while getIS_AGGRESSIVE() is true, the same flag the renderer uses to switch its
 * texture and light value.
 */
package com.example.examplemod.server.layer;

import com.example.examplemod.client.entities.VllrEntity;
import com.example.examplemod.server.model.VllrEntityModel;
import com.example.examplemod.server.renderer.VllrEntityRenderer;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class VllrEyesLayer extends RenderLayer<VllrEntity, VllrEntityModel<VllrEntity>> {

    private static final ResourceLocation VLLR_EYES_LAYER_TEXTURES = new ResourceLocation("vllr_mystery:textures/entities/vllr_eye.png");

    public VllrEyesLayer(VllrEntityRenderer renderIn) {
        super(renderIn);
    }

    @Override
    public void m_6494_(PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn,
                        VllrEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
                        float netHeadYaw, float headPitch) {
        if (entity.getIS_AGGRESSIVE()) {
            // A render type is built on each call from the fixed eye texture, and the buffer
            // source supplies the vertex consumer for it.
            RenderType eyes = RenderType.m_110488_(VLLR_EYES_LAYER_TEXTURES);
            VertexConsumer vertexConsumer = bufferIn.m_6299_(eyes);

            // Full white colour and alpha leave the texture untinted; the incoming packed light
            // and the default overlay are passed on unchanged.
            this.m_117386_().m_7695_(matrixStackIn, vertexConsumer, packedLightIn, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }
}
