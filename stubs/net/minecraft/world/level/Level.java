// Minecraft stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
public class Level {
	/**
	 * Fixed at false here, so only server-side branches ever run.
	 */
	public final boolean isClientSide = false;
	private Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public void setBlock(BlockPos pos, BlockState state, int flags) {
		blockEntities.put(pos, ((EntityBlock) state.getBlock()).newBlockEntity(pos, state));
		blockEntities.get(pos).setLevel(this);
	}
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}
}
