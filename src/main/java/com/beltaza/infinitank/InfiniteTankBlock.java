package com.beltaza.infinitank;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Carries the tank's block entity. Its shell does not occlude, so the fluid drawn inside shows.
 */
public class InfiniteTankBlock extends Block implements EntityBlock {
    public InfiniteTankBlock() {
        super(Properties.of().noOcclusion());
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new InfiniteTankBlockEntity(pos, state);
    }
}
