/*
 * Holds the mod's deferred register for entity types and the one type it declares: a
 * MONSTER-category vllr built from VllrEntity's constructor, reachable through VLLR once the
 * register is attached to the mod bus and registration has run.
 */
package com.example.examplemod.client.init;

import com.example.examplemod.client.entities.VllrEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityTypes {
    /**
     * The namespace yields ids such as vllr_mystery:vllr, which the tests look up.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "vllr_mystery");

    /**
     * Sized like the evoker, whose model the vllr borrows.
     */
    public static final RegistryObject<EntityType<VllrEntity>> VLLR = ENTITY_TYPES.register("vllr",
            () -> EntityType.Builder.m_20704_(VllrEntity::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("vllr"));
}
