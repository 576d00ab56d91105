// Minecraft stand-in.
package net.minecraft.world.item;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class Items {
	public static final Item IRON_INGOT = register("iron_ingot");
	public static final Item IRON_BLOCK = register("iron_block");
	public static final Item GOLD_INGOT = register("gold_ingot");
	public static final Item GOLD_BLOCK = register("gold_block");
	public static final Item COPPER_INGOT = register("copper_ingot");
	public static final Item COPPER_BLOCK = register("copper_block");
	/**
	 * Plain Items, even for blocks the game gives BlockItems.
	 */
	private static Item register(String name) { return BuiltInRegistries.ITEM.register(ResourceLocation.tryParse(name), new Item(new Item.Properties())); }
}
