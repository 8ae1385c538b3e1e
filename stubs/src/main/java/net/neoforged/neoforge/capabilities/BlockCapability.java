// Stand-in for NeoForge's block capability: a provider per block entity type.
package net.neoforged.neoforge.capabilities;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BlockCapability<T, C> {
    final Map<BlockEntityType<?>, BiFunction<BlockEntity, C, T>> providers = new HashMap<>();

    /**
     * Keyed by entity type only; NeoForge's lookup takes level and position.
     */
    public T getCapability(BlockEntity blockEntity, C context) {
        BiFunction<BlockEntity, C, T> provider = providers.get(blockEntity.getType());
        return provider == null ? null : provider.apply(blockEntity, context);
    }
}
