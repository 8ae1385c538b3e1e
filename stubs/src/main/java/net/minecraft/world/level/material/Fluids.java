// Stand-in for Minecraft.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Fluids {
    /**
     * No flowing fluids, unlike Minecraft's Fluids.
     */
    public static final Fluid EMPTY = register("empty"), WATER = register("water"), LAVA = register("lava");

    private static Fluid register(String name) {
        Fluid fluid = new Fluid();
        BuiltInRegistries.FLUID.register(new ResourceLocation("minecraft", name), fluid);
        return fluid;
    }
}
