// Stand-in for NeoForge's fluid tank: one fluid up to a capacity.
package net.neoforged.neoforge.fluids.capability.templates;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

public class FluidTank implements IFluidHandler {
    private final int capacity;
    private FluidStack fluid = FluidStack.EMPTY;

    public FluidTank(int capacity) { this.capacity = capacity; }
    public FluidStack getFluid() { return fluid; }
    public int getFluidAmount() { return fluid.getAmount(); }
    public boolean isFluidValid(FluidStack stack) { return true; }
    protected void onContentsChanged() {}

    @Override
    public int fill(FluidStack resource, FluidAction action) {
        // Matches on fluid only; NeoForge's tank also requires equal data components.
        if (resource.isEmpty() || !isFluidValid(resource) || !fluid.isEmpty() && !fluid.is(resource.getFluid())) return 0;
        int filled = Math.min(capacity - getFluidAmount(), resource.getAmount());
        if (action == FluidAction.EXECUTE && filled > 0) change(new FluidStack(resource.getFluid(), getFluidAmount() + filled));
        return filled;
    }

    @Override
    public FluidStack drain(FluidStack resource, FluidAction action) {
        return fluid.isEmpty() || !fluid.is(resource.getFluid()) ? FluidStack.EMPTY : drain(resource.getAmount(), action);
    }

    @Override
    public FluidStack drain(int maxDrain, FluidAction action) {
        FluidStack drained = new FluidStack(fluid.getFluid(), Math.min(getFluidAmount(), maxDrain));
        if (action == FluidAction.EXECUTE && !drained.isEmpty()) change(new FluidStack(fluid.getFluid(), getFluidAmount() - drained.getAmount()));
        return drained;
    }

    private void change(FluidStack stack) {
        fluid = stack;
        onContentsChanged();
    }

    public CompoundTag writeToNBT(HolderLookup.Provider registries, CompoundTag tag) {
        if (!fluid.isEmpty()) {
            tag.putString("id", BuiltInRegistries.FLUID.getKey(fluid.getFluid()).toString());
            tag.putInt("amount", fluid.getAmount());
        }
        return tag;
    }

    public FluidTank readFromNBT(HolderLookup.Provider registries, CompoundTag tag) {
        fluid = new FluidStack(BuiltInRegistries.FLUID.get(ResourceLocation.parse(tag.getString("id"))), tag.getInt("amount"));
        return this;
    }
}
