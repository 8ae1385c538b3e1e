// Stand-in for NeoForge's deferred register.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final Registry<T> registry;
    private final List<DeferredHolder<T, ?>> entries = new ArrayList<>();
    protected final String modid;

    DeferredRegister(Registry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(Registry<T> registry, String modid) { return new DeferredRegister<>(registry, modid); }
    /**
     * The key is ignored and a fresh registry is used; NeoForge uses the registry that the key
     * names.
     */
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modid) { return create(new Registry<>(), modid); }
    public static Blocks createBlocks(String modid) { return new Blocks(modid); }
    public static Items createItems(String modid) { return new Items(modid); }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        // Repeated names are not checked here; NeoForge throws on a duplicate registration.
        return add(new DeferredHolder<>(new ResourceLocation(modid, name), supplier));
    }

    <H extends DeferredHolder<T, ?>> H add(H holder) {
        entries.add(holder);
        return holder;
    }

    public void register(IEventBus bus) {
        // Binds every entry on any RegisterEvent; NeoForge binds entries only for the matching
        // registry.
        bus.addListener(RegisterEvent.class, event -> entries.forEach(holder -> holder.bind(registry)));
    }

    public static class Blocks extends DeferredRegister<Block> {
        Blocks(String modid) { super(new Registry<>(), modid); }

        public <B extends Block> DeferredBlock<B> registerBlock(String name, Function<BlockBehaviour.Properties, ? extends B> factory) {
            return add(new DeferredBlock<>(new ResourceLocation(modid, name), () -> factory.apply(BlockBehaviour.Properties.of())));
        }
    }

    public static class Items extends DeferredRegister<Item> {
        Items(String modid) { super(new Registry<>(), modid); }

        public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, ? extends I> factory) {
            return add(new DeferredItem<>(new ResourceLocation(modid, name), () -> factory.apply(new Item.Properties())));
        }
    }
}
