/*
 * Turns player clicks on the block into storage operations on the CrateBlockEntity that
 * newBlockEntity gives each block position. Clicking with a stack the crate accepts moves items
 * from the hand into it. Clicking empty-handed puts what extract returns into the player's
 * inventory. Both changes happen only on the server; the client just reports success, so the swing
 * plays without touching state.
 */
package net.galbenia.crate.block;

import net.galbenia.crate.block.entity.CrateBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemInteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class CrateBlock extends Block implements EntityBlock {
    public CrateBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CrateBlockEntity(pos, state);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        if (level.getBlockEntity(pos) instanceof CrateBlockEntity crate && crate.canAccept(stack)) {
            if (!level.isClientSide) {
                // The int that insert returns is subtracted from the held stack, so only the
                // amount it reports leaves the hand.
                stack.shrink(crate.insert(stack));
            }
            return ItemInteractionResult.sidedSuccess(level.isClientSide);
        }
        // This lets the game fall back to useWithoutItem, so a click while holding an item the
        // crate does not accept can still extract.
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (level.getBlockEntity(pos) instanceof CrateBlockEntity crate && !crate.isEmpty()) {
            if (!level.isClientSide) {
                player.getInventory().placeItemBackInInventory(crate.extract());
            }
            return InteractionResult.sidedSuccess(level.isClientSide);
        }
        return InteractionResult.PASS;
    }
}
