/*
 * Exposes the crate block entity's item handler as NeoForge's block item-handler capability, so
 * other blocks and mods that query that capability can reach the crate's inventory.
 */
package net.galbenia.crate.event;

import net.galbenia.crate.CrateMod;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

@EventBusSubscriber
public class CapabilitiesEvent {
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The side argument is ignored, so every face, and a null side, gets the same handler.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, CrateMod.CRATE_ENTITY.get(),
				(blockEntity, side) -> blockEntity.getItemHandler());
	}
}
