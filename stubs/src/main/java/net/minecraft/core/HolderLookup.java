// Stand-in for Minecraft's registry lookups; saves here need none.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {}
}
