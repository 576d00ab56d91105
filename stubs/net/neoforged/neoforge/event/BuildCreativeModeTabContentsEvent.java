// NeoForge stand-in.
package net.neoforged.neoforge.event;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;
public record BuildCreativeModeTabContentsEvent(ResourceKey<?> getTabKey, List<ItemStack> getEntries) implements Event, IModBusEvent {
	/**
	 * Appends one stack to a plain list with no tab visibility, unlike NeoForge, which tracks
	 * parent and search tab entries.
	 */
	public void accept(ItemLike item) { getEntries.add(new ItemStack(item)); }
}
