// Stand-in for Minecraft's EntityModel.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
    public void m_7695_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        // One vertex at the pose's scale factors, not Minecraft's model geometry.
        consumer.m_5954_(pose.scaleX, pose.scaleY, pose.scaleZ, red, green, blue, alpha, 0, 0, overlay, light, 0, 1, 0);
    }
}
