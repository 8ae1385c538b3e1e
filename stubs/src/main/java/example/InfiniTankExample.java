// Plays the game's part for InfiniTank in place of Minecraft and NeoForge: loads the mod on a real event bus,
// places one tank in a server and a client world, and runs the steps read from standard input, one a line.
package example;

import static net.neoforged.neoforge.fluids.capability.IFluidHandler.FluidAction.EXECUTE;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import com.beltaza.infinitank.*;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.joml.Matrix4f;

public class InfiniTankExample {
    public final IEventBus bus = BusBuilder.builder().build();
    public final ModContainer container = new ModContainer(InfiniTank.MODID);
    public final EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
    public final BuildCreativeModeTabContentsEvent functionalBlocks = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.FUNCTIONAL_BLOCKS);
    public int vertices;
    public float top;

    public static InfiniTankExample setup() {
        InfiniTankExample host = new InfiniTankExample();
        ModLoadingContext.get().setActiveContainer(host.container);
        new InfiniTank(host.bus);
        new InfiniTankClient(host.container);
        host.bus.register(InfiniTankClient.class);
        // NeoForge posts RegisterEvent once per registry and these events at separate load stages;
        // here each goes out once, in this order, on one bus.
        for (Event event : List.of(new RegisterEvent(), new RegisterCapabilitiesEvent(), host.renderers, new FMLClientSetupEvent(), host.functionalBlocks)) {
            host.bus.post(event);
        }
        return host;
    }

    public static InfiniteTankBlockEntity place(Level level, CompoundTag saved) {
        InfiniteTankBlock block = ModBlocks.INFINI_TANK.get();
        // The game makes the entity as the block is placed or its chunk loads; here it is built
        // directly at the origin.
        InfiniteTankBlockEntity tank = (InfiniteTankBlockEntity) block.newBlockEntity(BlockPos.ZERO, block.defaultBlockState());
        if (saved != null) tank.loadWithComponents(saved, null);
        tank.setLevel(level);
        tank.onLoad();
        return tank;
    }

    public static IFluidHandler pipe(InfiniteTankBlockEntity tank) {
        return Capabilities.FluidHandler.BLOCK.getCapability(tank, Direction.NORTH);
    }

    public static void sync(InfiniteTankBlockEntity server, InfiniteTankBlockEntity client) {
        // No network: the server's packet goes straight to the client entity, with null connection
        // and registries.
        client.onDataPacket(null, (ClientboundBlockEntityDataPacket) server.getUpdatePacket(), null);
    }

    public void render(InfiniteTankBlockEntity tank) {
        vertices = 0;
        top = 0;
        VertexConsumer counter = new VertexConsumer() {
            public VertexConsumer addVertex(Matrix4f pose, float x, float y, float z) {
                vertices++;
                top = Math.max(top, y);
                return this;
            }
        };
        // A new renderer per call, where the game creates one per entity type when resources
        // reload.
        renderers.getProvider(ModBlockEntities.INFINITE_TANK_BE.get()).create(new BlockEntityRendererProvider.Context())
                .render(tank, 0, new PoseStack(), type -> counter, 0xF000F0, 0);
    }

    public static void main(String[] args) throws Exception {
        InfiniTankExample host = setup();
        CreativeModeTab tab = ModBlocks.TANK_TAB.get();
        System.out.println("registered " + ModBlocks.INFINI_TANK.getId() + " block and item, " + ModBlockEntities.INFINITE_TANK_BE.getId()
                + ", " + ModBlocks.TANK_TAB.getId() + " titled " + tab.getDisplayName().key() + " listing " + names(tab.getDisplayItems())
                + "\nfunctional blocks tab gets " + names(host.functionalBlocks.getEntries())
                + "\nconfig screen: " + host.container.getExtensionPoint(IConfigScreenFactory.class).createScreen(host.container, null).getClass().getSimpleName());
        Level level = new Level(false);
        InfiniteTankBlockEntity server = place(level, null), client = place(new Level(true), null);
        client.handleUpdateTag(server.getUpdateTag(null), null);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = (line.trim() + " ? ?").split("\\s+");
            String result;
            try {
                result = switch (w[0] + " " + w.length) {
                    case "fill 5" -> "accepted " + pipe(server).fill(new FluidStack(fluid(w[1]), Integer.parseInt(w[2])), EXECUTE);
                    case "drain 4" -> "drained " + describe(pipe(server).drain(Integer.parseInt(w[1]), EXECUTE));
                    case "drain 5" -> "drained " + describe(pipe(server).drain(new FluidStack(fluid(w[1]), Integer.parseInt(w[2])), EXECUTE));
                    case "set 5" -> set(w[1], w[2]);
                    case "reload 3" -> "reloaded " + describe((server = place(level, server.saveWithoutMetadata(null))).getTank().getFluid());
                    default -> throw new IllegalArgumentException("unknown step");
                };
            } catch (IllegalArgumentException e) {
                System.out.println(line + ": " + e.getMessage());
                continue;
            }
            sync(server, client);
            host.render(client);
            System.out.printf("%s | server %s infinite=%b | client %s infinite=%b | drew %d vertices, top %.2f%n", result, describe(server.getTank().getFluid()),
                    server.isInfinite(), describe(client.getTank().getFluid()), client.isInfinite(), host.vertices, host.top);
        }
    }

    private static Fluid fluid(String id) {
        Fluid fluid = BuiltInRegistries.FLUID.get(ResourceLocation.parse(id));
        if (fluid == null) throw new IllegalArgumentException("unknown fluid " + id);
        return fluid;
    }

    private static String describe(FluidStack stack) {
        return BuiltInRegistries.FLUID.getKey(stack.getFluid()) + " " + stack.getAmount() + " mB";
    }

    private static String set(String option, String value) {
        switch (option) {
            case "capacityLimit" -> TankConfig.TANK_CAPACITY.set(Integer.parseInt(value));
            case "fluidBlacklist" -> TankConfig.FLUID_BLACKLIST.set(List.of(value.split(",")));
            case "useAsWhitelist" -> TankConfig.USE_WHITELIST.set(Boolean.parseBoolean(value));
            default -> throw new IllegalArgumentException("unknown option " + option);
        }
        return option + " = " + value;
    }

    private static List<String> names(List<? extends ItemLike> items) {
        return items.stream().map(item -> item.asItem().getClass().getSimpleName()).toList();
    }
}
