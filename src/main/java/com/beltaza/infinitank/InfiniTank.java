package com.beltaza.infinitank;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

// The value here should match an entry in the META-INF/neoforge.mods.toml file
@Mod(InfiniTank.MODID)
public class InfiniTank {
    // Define mod id in a common place for everything to reference
    public static final String MODID = "infinitank";

    /**
     * Runs once at mod construction. Every deferred register and listener has to be attached here,
     * before the mod bus fires the registry and setup events.
     */
    public InfiniTank(IEventBus modEventBus) {
        // Register the Deferred Register to the mod event bus so blocks get registered
        ModBlocks.BLOCKS.register(modEventBus);

        // Register the Deferred Register to the mod event bus so items get registered
        ModBlocks.ITEMS.register(modEventBus);

        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);

        ModBlocks.CREATIVE_TABS.register(modEventBus);

        // Registers TankConfig.SPEC as the COMMON config. The tank's capacity, fluid list and list
        // mode all come from it.
        ModLoadingContext.get().getActiveContainer().registerConfig(ModConfig.Type.COMMON, TankConfig.SPEC);

        modEventBus.addListener(this::registerCapabilities);
        // Register the item to a creative tab
        modEventBus.addListener(this::addCreative);
        modEventBus.addListener(this::clientSetup);
        if (FMLEnvironment.dist == Dist.CLIENT) modEventBus.addListener(this::registerRenderers);
    }

    private void clientSetup(FMLClientSetupEvent event) {

    }

    private void registerCapabilities(RegisterCapabilitiesEvent event) {

        // Every side gets the same handler because getFluidHandler ignores the direction.
        event.registerBlockEntity(
                Capabilities.FluidHandler.BLOCK,
                ModBlockEntities.INFINITE_TANK_BE.get(),
                (blockEntity, direction) -> blockEntity.getFluidHandler(direction));

    }

    // Add the tank item to the functional blocks tab
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Only the functional blocks tab gets the item; all other tabs are left untouched.
        if (event.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
            event.accept(ModBlocks.INFINI_TANK_ITEM);
        }
    }

    private void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Binds the renderer to the tank block entity type, so every tank in view is drawn by
        // InfiniteTankRenderer.
        event.registerBlockEntityRenderer(ModBlockEntities.INFINITE_TANK_BE.get(), InfiniteTankRenderer::new);
    }
}
