/*
 * Declares the mod's spawn egg item in a Forge deferred register; register must be called with the
 * mod event bus so the item is created during registry events.
 */
package com.example.examplemod.client.items;

import com.example.examplemod.client.init.ModEntityTypes;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "vllr_mystery");

    /**
     * ModEntityTypes.VLLR is passed as a registry supplier, so the entity type is resolved lazily;
     * the two hex ints are the egg's base and spot colours.
     */
    public static final RegistryObject<ForgeSpawnEggItem> SPAWN_VLLR = ITEMS.register("vll_r_spawn_egg", () -> new ForgeSpawnEggItem(
            ModEntityTypes.VLLR, 0xB6B8E2, 0xAAABCB, new Item.Properties().m_41497_(Rarity.EPIC)));

    public static void register (IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
