// Minecraft stand-in.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
public class Item implements ItemLike {
	public Item(Properties properties) {
	}
	/**
	 * Properties are ignored, so every item reports 64, unlike Minecraft, where properties set
	 * this size.
	 */
	public int getDefaultMaxStackSize() { return 64; }
	public Component getDescription() { return Component.translatable("item." + BuiltInRegistries.ITEM.getKey(this).toString().replace(':', '.')); }
	public boolean isFoil(ItemStack stack) { return false; }
	public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
	}
	public Item asItem() { return this; }
	public String toString() { return BuiltInRegistries.ITEM.getKey(this).getPath(); }
	public static class Properties {
	}
	public interface TooltipContext {
	}
}
