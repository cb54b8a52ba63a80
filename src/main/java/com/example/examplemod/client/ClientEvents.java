/*
 * Supplies the VLLR entity type with its client renderer and its attribute set, both through
 * handlers on the mod event bus. The two armour layer helpers build humanoid layer definitions
 * that differ only in the LayerDefinitions constant they pass.
 */
package com.example.examplemod.client;

import com.example.examplemod.client.entities.VllrEntity;
import com.example.examplemod.client.init.ModEntityTypes;
import com.example.examplemod.server.renderer.VllrEntityRenderer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientEvents
{
    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event)
    {
        // Calling get() resolves the registered entity type, so that type must already be
        // registered when this event fires; the constructor reference creates the renderer from
        // the render context.
        event.registerEntityRenderer(ModEntityTypes.VLLR.get(), VllrEntityRenderer::new);
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event)
    {
    }

    @SubscribeEvent
    public static void entityAttributeEvent(EntityAttributeCreationEvent event)
    {
        // This handler, unlike the renderer hooks, has no client-only marker, so the attributes
        // are supplied on a dedicated server as well.
        event.put(ModEntityTypes.VLLR.get(), VllrEntity.setAttributes());
    }

    @OnlyIn(Dist.CLIENT)
    public static LayerDefinition createInnerArmourLayer()
    {
        // Passes 0.0F and a 64 by 32 texture size.
        return LayerDefinition.m_171565_(HumanoidModel.m_170681_(LayerDefinitions.f_171107_, 0.0F), 64, 32);
    }

    @OnlyIn(Dist.CLIENT)
    public static LayerDefinition createOuterArmourLayer()
    {
        return LayerDefinition.m_171565_(HumanoidModel.m_170681_(LayerDefinitions.f_171106_, 0.0F), 64, 32);
    }
}
