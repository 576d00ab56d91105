// Minecraft stand-in.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public record ItemRenderer(List<ItemStack> rendered) {
	public void renderStatic(ItemStack stack, ItemDisplayContext displayContext, int combinedLight, int combinedOverlay, PoseStack poseStack,
			MultiBufferSource bufferSource, Level level, int seed) {
		// Records the stack instead of drawing it, as Minecraft does.
		rendered.add(stack);
	}
}
