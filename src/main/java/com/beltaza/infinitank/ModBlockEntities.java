/*
 * Registers the tank's block entity type under the mod id, tying InfiniteTankBlockEntity's
 * constructor to the tank block. InfiniTank registers BLOCK_ENTITIES on the mod event bus, which
 * creates the entry.
 */
package com.beltaza.infinitank;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, InfiniTank.MODID);

    /**
     * The supplier runs at registration, after ModBlocks.INFINI_TANK exists. build(null) attaches
     * no data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<InfiniteTankBlockEntity>> INFINITE_TANK_BE =
            BLOCK_ENTITIES.register("infinite_tank_be", () ->
                    BlockEntityType.Builder.of(InfiniteTankBlockEntity::new, ModBlocks.INFINI_TANK.get())
                            .build(null));
}
