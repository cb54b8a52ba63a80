/*
 * Reuses the illager model unchanged for the vllr, narrowing its entity type to spellcasting
 * illagers.
 */
package com.example.examplemod.server.model;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.monster.SpellcasterIllager;

public class VllrEntityModel<T extends SpellcasterIllager> extends IllagerModel<T> {
    public VllrEntityModel(ModelPart root) {
        super(root);
    }
}
