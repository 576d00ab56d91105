// Minecraft stand-in.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.world.item.*;
public class Inventory extends ArrayList<ItemStack> {
	/**
	 * Appends without merging or dropping, unlike Minecraft.
	 */
	public void placeItemBackInInventory(ItemStack stack) { add(stack); }
}
