package com.beltaza.infinitank;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one fluid tank. Once it fills to the configured capacity with an allowed fluid it turns
 * infinite: fills are swallowed and drains never lower the contents.
 */
public class InfiniteTankBlockEntity extends BlockEntity {
    /**
     * Read once when the class loads, so later changes to capacityLimit do not reach this
     * constant. onContentsChanged reads the config value on every call.
     */
    public static final int CAPACITY = TankConfig.TANK_CAPACITY.get();
    private boolean isInfinite = false;
    private final FluidTank tank = new FluidTank(CAPACITY) {
        @Override
        protected void onContentsChanged() {
            FluidStack current = getFluid();

            // Infinite status is gained only when the tank is at capacity with an allowed fluid.
            // It is lost when the amount drops below capacity or the tank empties. A full tank of
            // a disallowed fluid keeps its previous flag.
            if (!current.isEmpty()) {
                String fluidId = BuiltInRegistries.FLUID.getKey(current.getFluid()).toString();
                List<? extends String> list = TankConfig.FLUID_BLACKLIST.get();
                boolean onList = list.contains(fluidId);

                // If we are a Whitelist, 'onList' means it IS allowed.
                // If we are a Blacklist, 'onList' means it is NOT allowed.
                boolean allowedToBeInfinite = TankConfig.USE_WHITELIST.get() ? onList : !onList;

                if (allowedToBeInfinite && getFluidAmount() >= TankConfig.TANK_CAPACITY.get()) {
                    isInfinite = true;
                } else if (getFluidAmount() < TankConfig.TANK_CAPACITY.get()) {
                    isInfinite = false;
                }
            } else {
                isInfinite = false;
            }
            setChanged();
            // Only the server sends the update; flag 3 notifies neighbours and sends the change to
            // clients.
            if (level != null && !level.isClientSide()) {
                // Send a packet to all players tracking this BE.
                // The '3' flag tells Minecraft to sync it across the server and the client.
                level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), 3);
            }
        }

        @Override
        public int fill(FluidStack resource, FluidAction action) {
            // Reports the whole resource as accepted without storing any of it, for both simulate
            // and execute, when it is a fluid the tank takes.
            if (isInfinite && isFluidValid(resource)) return resource.getAmount();
            return super.fill(resource, action);
        }

        @Override
        public FluidStack drain(int maxDrain, FluidAction action) {
            // Hands out a copy capped at the stored amount and leaves the tank as it is. Example:
            // asking 1000 mB from a tank holding 10000000 mB yields 1000 mB, and the tank still
            // holds 10000000.
            if (isInfinite) {
                FluidStack stack = getFluid().copy();
                stack.setAmount(Math.min(getFluidAmount(), maxDrain));
                return stack;
            }
            return super.drain(maxDrain, action);
        }

        @Override
        public FluidStack drain(FluidStack resource, FluidAction action) {
            // 'resource' is the specific fluid the user wants to remove
            if (isInfinite && getFluid().is(resource.getFluid())) {
                // Only the stored fluid is served from infinite stock; any other request falls
                // through to normal draining.
                FluidStack stack = resource.copy();
                stack.setAmount(Math.min(getFluidAmount(), resource.getAmount()));
                return stack;
            }
            return super.drain(resource, action);
        }

        @Override
        public boolean isFluidValid(FluidStack stack) {
            // In whitelist mode, fluids not on the list are rejected. After that, an empty tank
            // takes any fluid, and a filled one only the same fluid with the same components.
            String fluidId = BuiltInRegistries.FLUID.getKey(stack.getFluid()).toString();
            List<? extends String> list = TankConfig.FLUID_BLACKLIST.get();
            boolean onList = list.contains(fluidId);

            // If Whitelist is ON, and the fluid is NOT in the list, deny it.
            if (TankConfig.USE_WHITELIST.get() && !onList) return false;

            // Check if it matches the current fluid (the "Single Type" rule)
            // If empty, accept any fluid that passed the check above.
            return tank.getFluid().isEmpty() || FluidStack.isSameFluidSameComponents(stack, tank.getFluid());
        }
    };

        public InfiniteTankBlockEntity(BlockPos pos, BlockState state) {
            super(ModBlockEntities.INFINITE_TANK_BE.get(), pos, state);
        }

        public FluidTank getTank() {
            return tank;
        }

        public boolean isInfinite() {
            return isInfinite;
        }

        /**
         * One tank serves every side; side may be null.
         */
        public IFluidHandler getFluidHandler(@Nullable Direction side) {
            return tank;
        }


    // Triggered when the chunk/entity loads in the world
    @Override
    public void onLoad() {
        super.onLoad();
        // When the entity loads, the server pushes its current state to tracking clients.
        if (level != null && !level.isClientSide()) {
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), 3);
        }
    }

    // Provide the data tag for the initial spawn packet
    @Override
    public @NotNull CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // Uses the same keys as saveAdditional, so handleUpdateTag can reuse loadAdditional.
        CompoundTag tag = super.getUpdateTag(registries);
        // Save the fluid data into the tag
        CompoundTag tankTag = new CompoundTag();
        tank.writeToNBT(registries, tankTag);
        tag.put("FluidTank", tankTag);

        tag.putBoolean("IsInfinite", isInfinite);
        return tag;
    }

    // Process the tag received on the client
    @Override
    public void handleUpdateTag(CompoundTag tag, HolderLookup.Provider registries) {
        loadAdditional(tag, registries);
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // create(this) fills the packet from getUpdateTag.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    // Client-side handler for the packet
    @Override
    public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket pkt, HolderLookup.Provider registries) {
        CompoundTag tag = pkt.getTag();
        if (tag != null) {
            loadAdditional(tag, registries);
            // Force a re-render of this block on the client
            if (level != null && level.isClientSide) {
                level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), 3);
            }
        }
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        CompoundTag tankTag = new CompoundTag();
        tank.writeToNBT(registries, tankTag);
        tag.put("FluidTank", tankTag);
        tag.putBoolean("IsInfinite", isInfinite);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // A missing FluidTank tag leaves the tank contents as they were.
        if (tag.contains("FluidTank")) {
            tank.readFromNBT(registries, tag.getCompound("FluidTank"));
        }
        // The stored flag decides, so a full tank of a fluid that may not turn infinite stays finite.
        this.isInfinite = tag.getBoolean("IsInfinite");
    }
}
