// Minecraft stand-in.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.component.*;
public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private Item item;
	private int count;
	private Map<DataComponentType<?>, Object> components = new HashMap<>();
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}
	public boolean isEmpty() { return item == null || count <= 0; }
	public Item getItem() { return item; }
	public int getCount() { return count; }
	public void setCount(int count) { this.count = count; }
	public void shrink(int amount) { count -= amount; }
	/**
	 * Sees only applied components, unlike Minecraft, where a stack also carries its item's
	 * default components.
	 */
	public boolean has(DataComponentType<?> type) { return components.containsKey(type); }
	public void applyComponents(DataComponentMap.Builder map) { components.putAll(map); }
	public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
	public ItemStack copy() {
		ItemStack copy = new ItemStack(item, count);
		copy.components.putAll(components);
		return copy;
	}
	public String toString() { return count + " " + (item == null ? "air" : item); }
}
