// Stand-in for NeoForge.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.FluidType;

public interface IClientFluidTypeExtensions {
    /**
     * The type is ignored here; NeoForge returns the extensions registered for that type.
     */
    static IClientFluidTypeExtensions of(FluidType type) { return new IClientFluidTypeExtensions() {}; }
    default ResourceLocation getStillTexture(FluidStack stack) { return BuiltInRegistries.FLUID.getKey(stack.getFluid()); }
    default int getTintColor(FluidStack stack) { return 0xFFFFFFFF; }
}
