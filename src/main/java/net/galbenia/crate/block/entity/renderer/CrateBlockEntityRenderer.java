/*
 * Draws a crate's stored contents as a textured box inside the block. While the player's crosshair
 * is on the crate, it also draws a floating icon of the output item with the stored count. render
 * looks up the crate's definition by its output item and turns the count into a fill height
 * snapped to sixteenths. It then emits four inner side walls and a top face through putQuad, and
 * vertex writes each corner. Every extra transform on the shared PoseStack sits between a push and
 * a pop, so it is undone before render returns.
 */
package net.galbenia.crate.block.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.galbenia.crate.CrateManagerHolder;
import net.galbenia.crate.block.entity.CrateBlockEntity;
import net.galbenia.crate.data.CrateDefinition;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

import org.joml.Matrix4f;

public class CrateBlockEntityRenderer implements BlockEntityRenderer<CrateBlockEntity> {
    /**
     * Inner wall limits in block units, one sixteenth in from each side, used both as quad
     * coordinates and as fractions passed to sprite.getU and getV.
     */
    private static final float LOWER_BOUND = 0.0625f;
    private static final float UPPER_BOUND = 0.9375f;

    /**
     * The renderer keeps no state, so the provider context is not used.
     */
    public CrateBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void render(CrateBlockEntity crate, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        if (crate.isEmpty()) {
            return;
        }

        // Definitions are indexed by input item, and CrateDefinition's codec always adds the
        // output to its own values, so the output item finds its definition; with no loaded
        // definition nothing is drawn, not even the floating label.
        CrateDefinition definition = CrateManagerHolder.get().getDefinition(crate.getOutput());
        if (definition == null) {
            return;
        }

        // Count over capacity, clamped to 0..1 and then snapped: at half capacity 0.5*15 = 7.5
        // rounds to 8, giving 8/16 = 0.5; a full crate gives 15/16, equal to UPPER_BOUND.
        float fill = Mth.clamp(crate.getCount() / (float) CrateBlockEntity.CAPACITY, 0f, 1f);
        // Snap the fill level to whole sixteenths, topping out at the inner wall height
        fill = Math.round(fill * 15) / 16f;
        // The definition's fill texture is looked up in the block atlas, so it must be stitched
        // there.
        TextureAtlasSprite sprite = Minecraft.getInstance().getModelManager().getAtlas(InventoryMenu.BLOCK_ATLAS).getSprite(definition.fillTexture());
        // The cutout block sheet draws from the same block atlas as the sprite.
        VertexConsumer buffer = bufferSource.getBuffer(Sheets.cutoutBlockSheet());
        Matrix4f matrix = poseStack.last().pose();

        // Four walls and the top; no bottom face is drawn.
        putQuad(buffer, matrix, sprite, packedLight, Direction.SOUTH, fill);
        putQuad(buffer, matrix, sprite, packedLight, Direction.NORTH, fill);
        putQuad(buffer, matrix, sprite, packedLight, Direction.WEST, fill);
        putQuad(buffer, matrix, sprite, packedLight, Direction.EAST, fill);
        putQuad(buffer, matrix, sprite, packedLight, Direction.UP, fill);

        renderOutputItem(crate, poseStack, bufferSource, packedLight, packedOverlay);
    }

    /**
     * Emits one quad for the given face of the inner box; fillPercent only sets its height, and
     * faces other than the four sides and UP return without writing vertices.
     */
    private static void putQuad(VertexConsumer consumer, Matrix4f matrix, TextureAtlasSprite sprite, int packedLight, Direction face, float fillPercent) {
        float x1 = LOWER_BOUND;
        float x2 = UPPER_BOUND;
        float y1 = LOWER_BOUND;
        // The top never drops below three sixteenths, so a nearly empty crate still shows a layer,
        // and a thousandth of a block is added; e.g. fill 0.0625 gives 0.1885, fill 0.5 gives
        // 0.501.
        float y2 = Math.max(fillPercent, 0.1875f) + 0.001f;
        float z1 = LOWER_BOUND;
        float z2 = UPPER_BOUND;

        float u1;
        float u2;
        float v1;
        float v2;

        // Side faces take their texture height from y1..y2, so the visible strip of texture
        // matches the fill height, while the top maps x and z across the inner square.
        switch (face) {
            case NORTH, SOUTH, WEST, EAST -> {
                u1 = LOWER_BOUND;
                u2 = UPPER_BOUND;
                v1 = y1;
                v2 = y2;
            }
            case UP -> {
                u1 = x1;
                v1 = z1;
                u2 = x2;
                v2 = z2;
            }
            default -> {
                return;
            }
        }

        // Converts the fractions into atlas coordinates inside this sprite's region.
        float u1w = sprite.getU(u1);
        float u2w = sprite.getU(u2);
        float v1w = sprite.getV(v1);
        float v2w = sprite.getV(v2);

        // Each case walks the four corners of its plane (NORTH at z1, SOUTH at z2, WEST at x1,
        // EAST at x2, UP at y2); on the sides, bottom corners take v2w and top corners v1w.
        switch (face) {
            case NORTH -> {
                vertex(consumer, matrix, x1, y1, z1, u2w, v2w, face, packedLight);
                vertex(consumer, matrix, x1, y2, z1, u2w, v1w, face, packedLight);
                vertex(consumer, matrix, x2, y2, z1, u1w, v1w, face, packedLight);
                vertex(consumer, matrix, x2, y1, z1, u1w, v2w, face, packedLight);
            }
            case SOUTH -> {
                vertex(consumer, matrix, x2, y1, z2, u2w, v2w, face, packedLight);
                vertex(consumer, matrix, x2, y2, z2, u2w, v1w, face, packedLight);
                vertex(consumer, matrix, x1, y2, z2, u1w, v1w, face, packedLight);
                vertex(consumer, matrix, x1, y1, z2, u1w, v2w, face, packedLight);
            }
            case WEST -> {
                vertex(consumer, matrix, x1, y1, z2, u2w, v2w, face, packedLight);
                vertex(consumer, matrix, x1, y2, z2, u2w, v1w, face, packedLight);
                vertex(consumer, matrix, x1, y2, z1, u1w, v1w, face, packedLight);
                vertex(consumer, matrix, x1, y1, z1, u1w, v2w, face, packedLight);
            }
            case EAST -> {
                vertex(consumer, matrix, x2, y1, z1, u2w, v2w, face, packedLight);
                vertex(consumer, matrix, x2, y2, z1, u2w, v1w, face, packedLight);
                vertex(consumer, matrix, x2, y2, z2, u1w, v1w, face, packedLight);
                vertex(consumer, matrix, x2, y1, z2, u1w, v2w, face, packedLight);
            }
            case UP -> {
                vertex(consumer, matrix, x1, y2, z1, u1w, v2w, face, packedLight);
                vertex(consumer, matrix, x1, y2, z2, u1w, v1w, face, packedLight);
                vertex(consumer, matrix, x2, y2, z2, u2w, v1w, face, packedLight);
                vertex(consumer, matrix, x2, y2, z1, u2w, v2w, face, packedLight);
            }
        }
    }

    /**
     * Writes one opaque white vertex with no overlay and the given light; the normal is the face's
     * unit step, e.g. (0, 1, 0) for UP.
     */
    private static void vertex(VertexConsumer consumer, Matrix4f matrix, float x, float y, float z, float textureX, float textureY, Direction face, int packedLight) {
        consumer.addVertex(matrix, x, y, z)
                .setColor(255, 255, 255, 255)
                .setUv(textureX, textureY)
                .setOverlay(OverlayTexture.NO_OVERLAY)
                .setLight(packedLight)
                .setNormal(face.getStepX(), face.getStepY(), face.getStepZ());
    }

    private static void renderOutputItem(CrateBlockEntity crate, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay) {
        Minecraft minecraft = Minecraft.getInstance();
        // The label appears only while the client's current crosshair target is a block at exactly
        // this crate's position.
        if (minecraft.hitResult != null && minecraft.hitResult.getType() == HitResult.Type.BLOCK) {
            BlockHitResult hit = (BlockHitResult) minecraft.hitResult;
            if (hit.getBlockPos().equals(crate.getBlockPos()) && crate.getOutput() != null) {
                ItemRenderer itemRenderer = minecraft.getItemRenderer();
                ItemStack itemStack = new ItemStack(crate.getOutput());

                // Pushed so the translate, scale and rotation below are undone by the matching
                // popPose.
                poseStack.pushPose();

                // Centre of the block, a quarter block above its top face, then halved in size.
                poseStack.translate(0.5f, 1.25f, 0.5f);
                poseStack.scale(0.5f, 0.5f, 0.5f);

                // Rotating by the camera orientation turns the item and text toward the viewer
                // from any angle.
                poseStack.mulPose(minecraft.getEntityRenderDispatcher().cameraOrientation());

                itemRenderer.renderStatic(itemStack, ItemDisplayContext.FIXED, combinedLight, combinedOverlay, poseStack, bufferSource, minecraft.level, 0);

                // Drawn inside the item's transform so the count follows the same position and
                // rotation.
                renderCount(crate.getCount(), poseStack, bufferSource, combinedLight);

                poseStack.popPose();
            }
        }
    }

    /**
     * Draws the count as white text without shadow or background, offset from the item icon in its
     * rotated frame.
     */
    private static void renderCount(int count, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight) {
        Minecraft minecraft = Minecraft.getInstance();
        Font font = minecraft.font;

        String text = Integer.toString(count);

        poseStack.pushPose();

        // Offsets are in the halved frame, so 0.25 here is an eighth of a block.
        poseStack.translate(0.25f, -0.25f, 0.125f);
        // The negative y scale turns text right side up, since font coordinates grow downward;
        // 0.025 makes one font unit a fortieth of the parent unit.
        poseStack.scale(0.025f, -0.025f, 0.025f);
        // Starting x at minus half the text width centres the string on the offset point.
        font.drawInBatch(text, -font.width(text) / 2f, 0, 0xFFFFFFFF, false, poseStack.last().pose(), bufferSource, Font.DisplayMode.NORMAL, 0, combinedLight);

        poseStack.popPose();
    }
}
