/*
 * Adds the crate item to the vanilla Redstone Blocks creative tab when creative tab contents are
 * built.
 */
package net.galbenia.crate.event;

import net.galbenia.crate.CrateMod;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

@EventBusSubscriber
public class CreativeTabEvent {
	@SubscribeEvent
	public static void addCreativeTabItems(BuildCreativeModeTabContentsEvent event) {
		// The event fires once for each tab being built, and every other tab is skipped, so the
		// item appears only in this one tab.
		if (event.getTabKey() == CreativeModeTabs.REDSTONE_BLOCKS)
			event.accept(CrateMod.CRATE_ITEM);
	}
}
