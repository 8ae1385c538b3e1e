package com.beltaza.infinitank;

import static example.InfiniTankExample.pipe;
import static example.InfiniTankExample.place;
import static net.minecraft.world.level.material.Fluids.LAVA;
import static net.neoforged.neoforge.fluids.capability.IFluidHandler.FluidAction.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import example.InfiniTankExample;
import net.minecraft.resources.*;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.fluids.FluidStack;

import org.junit.jupiter.api.Test;

class InfiniTankTest {
    static final InfiniTankExample host = InfiniTankExample.setup();
    static final int CAPACITY = InfiniteTankBlockEntity.CAPACITY;
    final Level level = new Level(false);

    static int fill(InfiniteTankBlockEntity tank, Fluid fluid, int amount) {
        return pipe(tank).fill(new FluidStack(fluid, amount), EXECUTE);
    }

    static void assertTank(InfiniteTankBlockEntity tank, Fluid fluid, int amount, boolean infinite) {
        assertEquals(List.of(fluid, amount, infinite), List.of(tank.getTank().getFluid().getFluid(), tank.getTank().getFluidAmount(), tank.isInfinite()));
    }

    @Test
    void loadedModMakesTanksThatPipesFillToInfinite() {
        assertSame(TankConfig.SPEC, host.container.getConfig(ModConfig.Type.COMMON));
        InfiniteTankBlockEntity tank = place(level, null);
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
}
