package com.beltaza.infinitank;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The block and item share the id "infinite_tank". The item supplier calls INFINI_TANK.get(),
 * which works because blocks register before items.
 */
public class ModBlocks {
    // Create a Deferred Register to hold Blocks which will all be registered under the "infinitank" namespace
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(InfiniTank.MODID);
    // Create a Deferred Register to hold Items which will all be registered under the "infinitank" namespace
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(InfiniTank.MODID);

    // Creates a new Block with the id "infinitank:infinite_tank", combining the namespace and path
    public static final DeferredBlock<InfiniteTankBlock> INFINI_TANK = BLOCKS.registerBlock("infinite_tank", properties -> new InfiniteTankBlock());

    // Creates a new BlockItem with the id "infinitank:infinite_tank", combining the namespace and path
    public static final DeferredItem<InfiniteTankItem> INFINI_TANK_ITEM = ITEMS.registerItem("infinite_tank", properties ->
            new InfiniteTankItem(INFINI_TANK.get(), properties));

    /**
     * A separate register for this mod's own creative tab.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, InfiniTank.MODID);

    /**
     * The icon supplier defers the item lookup until the tab is drawn, which is after items are
     * registered.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TANK_TAB =
            CREATIVE_TABS.register("infinitank_tab", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.infinitank_tab")) // Add a translation
                    .icon(() -> new ItemStack(ModBlocks.INFINI_TANK_ITEM.get())) // What icon to show
                    .displayItems((parameters, output) -> {
                        // The tab holds only the tank item.
                        output.accept(ModBlocks.INFINI_TANK_ITEM.get());
                    })
                    .build());
}
