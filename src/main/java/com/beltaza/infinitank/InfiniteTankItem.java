package com.beltaza.infinitank;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;

/**
 * The item that places the tank block.
 */
public class InfiniteTankItem extends BlockItem {
    public InfiniteTankItem(Block block, Properties properties) {
        super(block, properties);
    }
}
