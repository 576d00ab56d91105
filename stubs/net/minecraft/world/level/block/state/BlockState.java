// Minecraft stand-in.
package net.minecraft.world.level.block.state;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
public record BlockState(Block getBlock) {
	public InteractionResult use(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hitResult) {
		ItemInteractionResult result = getBlock.useItemOn(stack, this, level, hitResult.getBlockPos(), player, hand, hitResult);
		// Falls back for either hand; the game only for the main hand.
		return result == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION ? getBlock.useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult)
				: InteractionResult.valueOf(result.name());
	}
}
