// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour {
    private final BlockState defaultState = new BlockState();

    /**
     * Drops properties; Minecraft's blocks keep them.
     */
    public Block(Properties properties) {}
    public BlockState defaultBlockState() { return defaultState; }
}
