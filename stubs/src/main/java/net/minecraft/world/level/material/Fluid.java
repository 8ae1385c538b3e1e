// Stand-in for Minecraft.
package net.minecraft.world.level.material;

import net.neoforged.neoforge.fluids.FluidType;

public class Fluid {
    /**
     * Own type per instance.
     */
    private final FluidType fluidType = new FluidType();

    public FluidType getFluidType() { return fluidType; }
}
