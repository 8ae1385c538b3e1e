// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    public static class Properties {
        public boolean canOcclude = true;

        public static Properties of() { return new Properties(); }
        public Properties noOcclusion() { canOcclude = false; return this; }
    }
}
