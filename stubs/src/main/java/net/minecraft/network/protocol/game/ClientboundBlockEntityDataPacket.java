// Stand-in for Minecraft's block entity packet: the update tag.
package net.minecraft.network.protocol.game;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.BlockEntity;

public record ClientboundBlockEntityDataPacket(CompoundTag getTag) implements Packet<ClientGamePacketListener> {
    public static ClientboundBlockEntityDataPacket create(BlockEntity blockEntity) {
        // Null registries here; Minecraft passes the level's.
        return new ClientboundBlockEntityDataPacket(blockEntity.getUpdateTag(null));
    }
}
