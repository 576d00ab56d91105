/*
 * A block entity that stores one kind of output item as a count, up to CAPACITY, filled from items
 * that CrateManager maps to that output. Each inserted item adds its definition's value to the
 * count, and extraction hands back output items. insert and extract are the direct paths, and the
 * IItemHandler wraps the same state as a single slot for automation. The state is saved to NBT,
 * sent to clients in the update tag, and moved to and from item stacks as a CrateData component.
 */
package net.galbenia.crate.block.entity;

import net.galbenia.crate.CrateManagerHolder;
import net.galbenia.crate.CrateMod;
import net.galbenia.crate.data.CrateData;
import net.galbenia.crate.data.CrateDefinition;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.IItemHandler;

public class CrateBlockEntity extends BlockEntity {
    /**
     * Upper limit on count, measured in output items rather than inserted items.
     */
    public static final int CAPACITY = 512;

    /**
     * Exposes the crate as one slot holding the output, reading and writing the enclosing entity's
     * count and output directly.
     */
    private final IItemHandler itemHandler = new IItemHandler() {
        @Override
        public int getSlots() {
            return 1;
        }

        @Override
        public ItemStack getStackInSlot(int slot) {
            // Reports at most one stack even when the count is larger, e.g. a count of 300 for an
            // item that stacks to 64 shows 64.
            if (slot == 0 && output != null && count > 0) {
                return new ItemStack(output, Math.min(count, output.getDefaultMaxStackSize()));
            }
            return ItemStack.EMPTY;
        }

        @Override
        public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
            if (slot != 0 || stack.isEmpty() || !canAccept(stack)) {
                return stack;
            }

            // Looked up again because the per-item value lives on the definition; canAccept has
            // already confirmed that a definition exists.
            CrateDefinition definition = CrateManagerHolder.get().getDefinition(stack.getItem());
            if (definition == null) {
                return stack;
            }

            int value = definition.values().get(stack.getItem());
            // Only whole items fit: with count 500, value 9 and 64 offered, available is 12, and
            // 12 / 9 gives 1, so one item goes in and 63 come back.
            int available = CAPACITY - count;
            int amount = Math.min(stack.getCount(), available / value);
            if (amount <= 0) {
                return stack;
            }

            if (!simulate) {
                // Passing a copy limited to amount means insert cannot take more than this method
                // reports as taken.
                ItemStack toInsert = stack.copy();
                toInsert.setCount(amount);
                insert(toInsert);
            }

            ItemStack remainder = stack.copy();
            remainder.shrink(amount);
            return remainder;
        }

        @Override
        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            if (slot != 0 || output == null || count <= 0) {
                return ItemStack.EMPTY;
            }

            // Caps the pull at the caller's amount, the stored count, and one output stack.
            int extracted = Math.min(amount, Math.min(count, output.getDefaultMaxStackSize()));
            ItemStack result = new ItemStack(output, extracted);

            if (!simulate) {
                count -= extracted;
                // Emptying clears the output so the crate can accept a different kind next time.
                if (count <= 0) {
                    count = 0;
                    output = null;
                }
                setChanged();
                if (level != null && !level.isClientSide) {
                    level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), 3);
                }
            }

            return result;
        }

        @Override
        public int getSlotLimit(int slot) {
            // With nothing stored there is no stack size to report, so 64 is used.
            return output == null ? 64 : output.getDefaultMaxStackSize();
        }

        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            return slot == 0 && canAccept(stack);
        }
    };
    /**
     * The item the crate holds, null while empty; count is how many of it are stored, in output
     * units.
     */
    private Item output;
    private int count;
    private ResourceLocation fillTexture;

    public CrateBlockEntity(BlockPos pos, BlockState state) {
        super(CrateMod.CRATE_ENTITY.get(), pos, state);
    }

    public boolean isEmpty() {
        // Treats a null output or a non-positive count as empty, so callers need not check both.
        return this.output == null || this.count <= 0;
    }

    public Item getOutput() {
        return this.output;
    }

    public int getCount() {
        return this.count;
    }

    public IItemHandler getItemHandler() {
        return this.itemHandler;
    }

    /**
     * Accepts any item with a definition when the crate is empty; otherwise only items whose
     * definition produces the output already stored.
     */
    public boolean canAccept(ItemStack stack) {
        if (stack.isEmpty()) {
            return false;
        }

        CrateDefinition definition = CrateManagerHolder.get().getDefinition(stack.getItem());
        if (definition == null) {
            return false;
        }

        if (isEmpty()) {
            return true;
        }

        return this.getOutput() == definition.output();
    }

    public int getValue(ItemStack stack) {
        if (stack.isEmpty()) {
            return 0;
        }

        return CrateManagerHolder.get().getValue(stack.getItem());
    }

    /**
     * Only the server pushes changes; an entity with no level, or on the client, does nothing
     * here.
     */
    private void notifyUpdate() {
        if (level != null && !level.isClientSide) {
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), 3);
        }
    }

    /**
     * Adds as many of the stack's items as fit and returns how many were taken, without shrinking
     * the stack itself. Returns 0 with no level, no definition, a different stored output, or no
     * room for even one item.
     */
    public int insert(ItemStack stack) {
        if (level == null || stack.isEmpty()) {
            return 0;
        }

        var definition = CrateManagerHolder.get().getDefinition(stack.getItem());
        if (definition == null) {
            return 0;
        }

        if (!isEmpty() && this.output != definition.output()) {
            return 0;
        }

        int value = definition.values().get(stack.getItem());
        int remaining = CAPACITY - this.count;
        if (remaining <= 0) {
            return 0;
        }

        int maxItems = remaining / value;
        if (maxItems <= 0) {
            return 0;
        }

        int consumed = Math.min(maxItems, stack.getCount());
        // The first insert into an empty crate fixes its output.
        if (this.output == null) {
            this.output = definition.output();
        }
        // The count grows by value per item, e.g. 3 items of value 9 add 27.
        this.count += consumed * value;
        setChanged();
        notifyUpdate();
        return consumed;
    }

    /**
     * Removes up to amt output items with no cap at stack size, and clears the output once the
     * count reaches zero.
     */
    public ItemStack extract(int amt) {
        if (isEmpty()) {
            return ItemStack.EMPTY;
        }

        int amount = Math.min(this.count, amt);
        ItemStack out = new ItemStack(this.output, amount);
        this.count -= amount;
        if (this.count <= 0) {
            this.count = 0;
            this.output = null;
        }
        setChanged();
        notifyUpdate();
        return out;
    }

    public ItemStack extract() {
        if (isEmpty()) {
            return ItemStack.EMPTY;
        }
        // Pulls one full stack of the output, or whatever remains if that is less.
        return extract(this.output.getDefaultMaxStackSize());
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);

        // An empty crate writes no output key, which loadAdditional reads back as empty.
        if (this.output != null) {
            tag.putString("output", BuiltInRegistries.ITEM.getKey(this.output).toString());
        }

        tag.putInt("count", this.count);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);

        // Cleared first so a missing or unknown id leaves the crate empty rather than keeping an
        // old output.
        this.output = null;
        this.count = tag.getInt("count");

        var outputId = tag.getString("output");
        if (!outputId.isEmpty()) {
            var id = ResourceLocation.tryParse(outputId);
            if (id != null) {
                this.output = BuiltInRegistries.ITEM.getOptional(id).orElse(null);
            }
        }

        // Keeps the rule that an output and a positive count are always set together.
        if (this.output == null || this.count <= 0) {
            this.output = null;
            this.count = 0;
        }

        // Clamps saved counts above CAPACITY, e.g. 600 becomes 512.
        this.count = Math.min(this.count, CAPACITY);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // Sends the same output and count fields that are saved to disk, so clients see the stored
        // contents.
        CompoundTag tag = new CompoundTag();
        this.saveAdditional(tag, registries);
        return tag;
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // The packet carries the update tag built above.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    protected void collectImplicitComponents(DataComponentMap.Builder components) {
        super.collectImplicitComponents(components);

        // Only a non-empty crate puts CrateData on the item stack made from this block, which
        // gives that stack its glint and tooltip.
        if (this.output != null && this.count > 0) {
            components.set(CrateMod.CRATE_DATA.get(), new CrateData(this.output, this.count));
        }
    }

    @Override
    protected void applyImplicitComponents(DataComponentInput componentInput) {
        super.applyImplicitComponents(componentInput);
        CrateData data = componentInput.get(CrateMod.CRATE_DATA.get());
        if (data != null) {
            // Restores the contents from a placed stack, clamping the count to CAPACITY; without
            // data, nothing changes.
            this.output = data.output();
            this.count = Math.min(data.count(), CAPACITY);
        }
    }
}
