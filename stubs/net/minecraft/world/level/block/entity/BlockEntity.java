// Minecraft stand-in.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
public abstract class BlockEntity {
	private BlockEntityType<?> type;
	protected Level level;
	protected final BlockPos worldPosition;
	private BlockState blockState;
	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
		this.type = type;
		this.worldPosition = pos;
		this.blockState = blockState;
	}
	public BlockEntityType<?> getType() { return type; }
	public BlockState getBlockState() { return blockState; }
	public BlockPos getBlockPos() { return worldPosition; }
	public void setLevel(Level level) { this.level = level; }
	public CompoundTag getUpdateTag(HolderLookup.Provider registries) { return new CompoundTag(); }
	public Packet<ClientGamePacketListener> getUpdatePacket() { return null; }
	/**
	 * Skips reading saved components, unlike Minecraft, which also decodes them from the tag.
	 */
	public final void loadWithComponents(CompoundTag tag, HolderLookup.Provider registries) { loadAdditional(tag, registries); }
	/**
	 * Does nothing here, unlike Minecraft, which marks the chunk for saving and updates comparator
	 * neighbours.
	 */
	public void setChanged() {
	}
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
	}
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
	}
	protected void collectImplicitComponents(DataComponentMap.Builder components) {
	}
	protected void applyImplicitComponents(DataComponentInput componentInput) {
	}
	public final DataComponentMap.Builder collectComponents() {
		DataComponentMap.Builder components = new DataComponentMap.Builder();
		collectImplicitComponents(components);
		return components;
	}
	public final void applyComponentsFromItemStack(ItemStack stack) {
		applyImplicitComponents(new DataComponentInput() {
			public <T> T get(DataComponentType<T> type) { return stack.get(type); }
		});
	}
	public interface DataComponentInput {
		<T> T get(DataComponentType<T> type);
	}
}
