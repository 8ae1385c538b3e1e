/*
 * Loads the mod once through the InfiniTankExample host and checks it end to end: each test places
 * fresh tanks, moves fluid through the block's fluid capability and asserts fluid, amount and
 * infinite flag together. Config values and FMLEnvironment.dist are static and shared between
 * tests, so restoreConfig resets them after each one. Other tests cover creative tabs, saving and
 * client sync, rendering and the config screen.
 */
package com.beltaza.infinitank;

import static example.InfiniTankExample.pipe;
import static example.InfiniTankExample.place;
import static net.minecraft.world.level.material.Fluids.*;
import static net.neoforged.neoforge.fluids.capability.IFluidHandler.FluidAction.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import example.InfiniTankExample;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.*;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.fluids.FluidStack;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class InfiniTankTest {
    /**
     * Built once when the class loads, so every test shares one bus, container and set of
     * registered objects.
     */
    static final InfiniTankExample host = InfiniTankExample.setup();
    // Read at the default capacityLimit, before a test changes it.
    static final int CAPACITY = InfiniteTankBlockEntity.CAPACITY;
    final Level level = new Level(false);

    static int fill(InfiniteTankBlockEntity tank, Fluid fluid, int amount) {
        // Executes, so the tank changes, and returns the amount the handler reports as accepted.
        return pipe(tank).fill(new FluidStack(fluid, amount), EXECUTE);
    }

    static void assertTank(InfiniteTankBlockEntity tank, Fluid fluid, int amount, boolean infinite) {
        // Comparing one list of all three values makes a failure print fluid, amount and flag
        // together.
        assertEquals(List.of(fluid, amount, infinite), List.of(tank.getTank().getFluid().getFluid(), tank.getTank().getFluidAmount(), tank.isInfinite()));
    }

    /**
     * Puts back the values the tests start from, since the config options and dist are static and
     * would otherwise leak into the next test.
     */
    @AfterEach
    void restoreConfig() {
        TankConfig.TANK_CAPACITY.set(10000000);
        TankConfig.FLUID_BLACKLIST.set(List.of("minecraft:lava"));
        TankConfig.USE_WHITELIST.set(true);
        FMLEnvironment.dist = Dist.CLIENT;
    }

    @Test
    void loadedModMakesTanksThatPipesFillToInfinite() {
        assertSame(TankConfig.SPEC, host.container.getConfig(ModConfig.Type.COMMON));
        InfiniteTankBlockEntity tank = place(level, null);
        // A fill of exactly CAPACITY is taken whole and leaves the tank full, which is what must
        // make it infinite.
        assertEquals(CAPACITY, fill(tank, LAVA, CAPACITY));
        assertTank(tank, LAVA, CAPACITY, true);
    }

    @Test
    void tankItemGoesToFunctionalBlocksAndOwnTab() {
        assertEquals(List.of(ModBlocks.INFINI_TANK_ITEM), host.functionalBlocks.getEntries());
        var other = new BuildCreativeModeTabContentsEvent(new ResourceKey<>(ResourceLocation.parse("building_blocks")));
        assertEquals(List.of(), host.bus.post(other).getEntries());
        CreativeModeTab tab = ModBlocks.TANK_TAB.get();
        assertEquals("itemGroup.infinitank_tab", tab.getDisplayName().key());
        assertSame(ModBlocks.INFINI_TANK_ITEM.get(), tab.getIconItem().item());
        assertEquals(List.of(ModBlocks.INFINI_TANK_ITEM.get()), tab.getDisplayItems());
    }

    @Test
    void whitelistAdmitsListedFluidsAndInfiniteTankKeepsItsAmount() {
        TankConfig.TANK_CAPACITY.set(1000);
        InfiniteTankBlockEntity tank = place(level, null);
        // With the whitelist on, water is refused outright, while a simulated 400 of lava is
        // accepted without changing the tank.
        assertEquals(0, fill(tank, WATER, 100));
        assertEquals(400, pipe(tank).fill(new FluidStack(LAVA, 400), SIMULATE));
        fill(tank, LAVA, 400);
        // The simulated drain reports 100 but leaves 400 behind, and at 400 of 1000 the tank is
        // not yet infinite.
        assertEquals(100, pipe(tank).drain(100, SIMULATE).getAmount());
        assertTank(tank, LAVA, 400, false);

        // The other 600 brings it to 1000 of 1000; from then on it takes any lava offered and
        // answers any drain in full while the amount stays 1000, and it still refuses water.
        fill(tank, LAVA, 600);
        assertEquals(500, fill(tank, LAVA, 500));
        assertEquals(0, fill(tank, WATER, 500));
        assertEquals(300, pipe(tank).drain(300, EXECUTE).getAmount());
        assertEquals(200, pipe(tank).drain(new FluidStack(LAVA, 200), EXECUTE).getAmount());
        assertTrue(pipe(tank).drain(new FluidStack(WATER, 10), EXECUTE).isEmpty());
        assertTank(tank, LAVA, 1000, true);
    }

    @Test
    void blacklistAdmitsListedFluidsButKeepsThemFinite() {
        TankConfig.TANK_CAPACITY.set(1000);
        TankConfig.USE_WHITELIST.set(false);
        InfiniteTankBlockEntity lavaTank = place(level, null), waterTank = place(level, null);
        fill(lavaTank, LAVA, 1000);
        fill(waterTank, WATER, 1000);
        // With the whitelist off, listed lava is still accepted but stays finite when full, while
        // water fills to infinite.
        assertTank(lavaTank, LAVA, 1000, false);
        assertTank(waterTank, WATER, 1000, true);
    }

    @Test
    void savedTagAndUpdatePacketBringBackTheTank() {
        TankConfig.TANK_CAPACITY.set(1000);
        InfiniteTankBlockEntity tank = place(level, null), client = place(new Level(true), null);
        fill(tank, LAVA, 1000);
        // The server's update packet, handed to a client-side tank, must bring over the same
        // fluid, amount and flag.
        InfiniTankExample.sync(tank, client);
        assertTank(client, LAVA, 1000, true);
        InfiniteTankBlockEntity loaded = place(level, tank.saveWithoutMetadata(null));
        assertTank(loaded, LAVA, 1000, true);
        // Loading an empty tag clears the flag but keeps the 1000 of lava already held.
        loaded.loadWithComponents(new CompoundTag(), null);
        assertTank(loaded, LAVA, 1000, false);

        // Full of a blacklisted fluid, the tank saves no flag and loads finite.
        TankConfig.USE_WHITELIST.set(false);
        fill(tank = place(level, null), LAVA, CAPACITY);
        assertFalse(tank.isInfinite());
        assertFalse(place(level, tank.saveWithoutMetadata(null)).isInfinite());
    }

    @Test
    void rendererDrawsTheFluidUpToItsLevel() {
        InfiniteTankBlockEntity tank = place(level, null);
        host.render(tank);
        assertEquals(0, host.vertices);
        // Half of CAPACITY puts the highest vertex at y 0.5, the filled fraction; an empty tank
        // draws nothing.
        fill(tank, LAVA, CAPACITY / 2);
        host.render(tank);
        assertEquals(24, host.vertices);
        assertEquals(0.5F, host.top, 1e-6);

        // A dedicated server has no renderers to reach.
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        // A fresh bus and mod instance with no InfiniTankClient, so the renderer event reaches
        // only InfiniTank's handlers, which must register no provider on a server.
        IEventBus bus = BusBuilder.builder().build();
        new InfiniTank(bus);
        assertNull(bus.post(new EntityRenderersEvent.RegisterRenderers()).getProvider(ModBlockEntities.INFINITE_TANK_BE.get()));
    }

    @Test
    void configScreenFactoryMakesTheModsScreen() {
        // The screen built by the container's IConfigScreenFactory must point back at that same
        // container.
        Object screen = host.container.getExtensionPoint(IConfigScreenFactory.class).createScreen(host.container, null);
        assertSame(host.container, ((ConfigurationScreen) screen).mod);
    }
}
