/*
 * Draws the fluid stored in a tank as a translucent box inside the block, textured and tinted from
 * the fluid's client extensions. Each frame, render turns the fill ratio into a box height and
 * passes it to renderFluidCube. That method emits six quads through drawVertex into the
 * translucent buffer. The capacity used for the ratio is the static CAPACITY of the block entity,
 * which is read from config once, when that class loads.
 */
package com.beltaza.infinitank;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.world.inventory.InventoryMenu;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.FluidType;

import org.joml.Matrix4f;

public class InfiniteTankRenderer implements BlockEntityRenderer<InfiniteTankBlockEntity> {
    public InfiniteTankRenderer(BlockEntityRendererProvider.Context context) {
        // Constructor called by the game
    }

    @Override
    public void render(InfiniteTankBlockEntity tankBE, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int combinedLight, int combinedOverlay) {
        FluidStack fluidStack = tankBE.getTank().getFluid();
        // Nothing is drawn for an empty tank, so the box disappears rather than showing a sliver
        // at the minimum height.
        if (fluidStack.isEmpty()) return;

        FluidType fluidType = fluidStack.getFluid().getFluidType();
        IClientFluidTypeExtensions extensions = IClientFluidTypeExtensions.of(fluidType);

        // The fluid's still texture is looked up in the block atlas, giving the sprite whose U0 to
        // U1 and V0 to V1 bounds every quad maps onto.
        TextureAtlasSprite sprite = Minecraft.getInstance().getTextureAtlas(InventoryMenu.BLOCK_ATLAS).apply(extensions.getStillTexture(fluidStack));
        // The tint is a packed ARGB int passed unchanged to each vertex, so a fluid's colour can
        // come from here rather than from its texture.
        int color = extensions.getTintColor(fluidStack);

        VertexConsumer builder = buffer.getBuffer(RenderType.translucent());
        // Both values are floats so the ratio below is a fraction; with integer division any
        // partial fill would truncate to 0.
        float capacity = InfiniteTankBlockEntity.CAPACITY;
        float amount = tankBE.getTank().getFluidAmount();

        // Maps the fill onto 0.05 to 0.95 of the block height. With capacity 10,000,000 mB,
        // 5,000,000 mB gives 0.05 + 0.5 * 0.9 = 0.5, and a full tank gives 0.95.
        float height = 0.05F + (amount / capacity * 0.9F);

        renderFluidCube(poseStack, builder, sprite, height, color, combinedLight);
    }

    /**
     * Emits 24 vertices, four per face. The translucent render type draws each consecutive four as
     * one quad, so adding or dropping a single vertex shifts every face after it.
     */
    private void renderFluidCube(PoseStack poseStack, VertexConsumer builder, TextureAtlasSprite sprite, float height, int color, int light) {
        Matrix4f matrix = poseStack.last().pose();
        // The box is inset 2 pixels from each side. Coordinates are block-local because the pose
        // stack handed to render is already positioned at the block's origin.
        float min = 0.125F; // 2 pixels
        float max = 0.875F; // 14 pixels
        float bottom = 0.0625F; // 1 pixel above the floor of the block

        // --- TOP ---
        drawVertex(matrix, builder, min, height, min, sprite.getU0(), sprite.getV0(), color, light);
        drawVertex(matrix, builder, min, height, max, sprite.getU0(), sprite.getV1(), color, light);
        drawVertex(matrix, builder, max, height, max, sprite.getU1(), sprite.getV1(), color, light);
        drawVertex(matrix, builder, max, height, min, sprite.getU1(), sprite.getV0(), color, light);

        // --- BOTTOM ---
        drawVertex(matrix, builder, min, bottom, max, sprite.getU0(), sprite.getV1(), color, light);
        drawVertex(matrix, builder, min, bottom, min, sprite.getU0(), sprite.getV0(), color, light);
        drawVertex(matrix, builder, max, bottom, min, sprite.getU1(), sprite.getV0(), color, light);
        drawVertex(matrix, builder, max, bottom, max, sprite.getU1(), sprite.getV1(), color, light);

        // --- NORTH (-Z) ---
        drawVertex(matrix, builder, min, bottom, min, sprite.getU0(), sprite.getV1(), color, light);
        // Side faces put V1 at the bottom and V0 at the top, so the whole sprite is stretched over
        // the current height instead of tiling.
        drawVertex(matrix, builder, min, height, min, sprite.getU0(), sprite.getV0(), color, light);
        drawVertex(matrix, builder, max, height, min, sprite.getU1(), sprite.getV0(), color, light);
        drawVertex(matrix, builder, max, bottom, min, sprite.getU1(), sprite.getV1(), color, light);

        // --- SOUTH (+Z) ---
        drawVertex(matrix, builder, max, bottom, max, sprite.getU1(), sprite.getV1(), color, light);
        drawVertex(matrix, builder, max, height, max, sprite.getU1(), sprite.getV0(), color, light);
        drawVertex(matrix, builder, min, height, max, sprite.getU0(), sprite.getV0(), color, light);
        drawVertex(matrix, builder, min, bottom, max, sprite.getU0(), sprite.getV1(), color, light);

        // --- WEST (-X) ---
        drawVertex(matrix, builder, min, bottom, max, sprite.getU1(), sprite.getV1(), color, light);
        drawVertex(matrix, builder, min, height, max, sprite.getU1(), sprite.getV0(), color, light);
        drawVertex(matrix, builder, min, height, min, sprite.getU0(), sprite.getV0(), color, light);
        drawVertex(matrix, builder, min, bottom, min, sprite.getU0(), sprite.getV1(), color, light);

        // --- EAST (+X) ---
        drawVertex(matrix, builder, max, bottom, min, sprite.getU0(), sprite.getV1(), color, light);
        drawVertex(matrix, builder, max, height, min, sprite.getU0(), sprite.getV0(), color, light);
        drawVertex(matrix, builder, max, height, max, sprite.getU1(), sprite.getV0(), color, light);
        drawVertex(matrix, builder, max, bottom, max, sprite.getU1(), sprite.getV1(), color, light);
    }

    /**
     * Every vertex gets an upward normal and no overlay, so side faces are shaded as if they faced
     * up. The light value is the combined light passed in from render.
     */
    private void drawVertex(Matrix4f matrix, VertexConsumer builder, float x, float y, float z, float u, float v, int color, int light) {
        builder.addVertex(matrix, x, y, z)
                .setColor(color)
                .setUv(u, v)
                .setOverlay(0)
                .setLight(light)
                .setNormal(0, 1, 0);
    }
}
