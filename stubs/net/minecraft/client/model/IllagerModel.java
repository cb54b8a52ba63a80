// Stand-in for Minecraft's IllagerModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class IllagerModel<T extends Entity> extends EntityModel<T> {
    /**
     * Ignores root, which Minecraft's IllagerModel reads its parts from.
     */
    public IllagerModel(ModelPart root) {}
}
