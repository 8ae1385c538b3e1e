// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    /**
     * No registry part, unlike Minecraft.
     */
    public static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS =
            new ResourceKey<>(new ResourceLocation("minecraft", "functional_blocks"));
}
