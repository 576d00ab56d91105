// NeoForge stand-in.
package net.neoforged.neoforge.capabilities;
import java.util.function.*;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;
public class RegisterCapabilitiesEvent implements Event, IModBusEvent {
	/**
	 * Takes a BiFunction here, where NeoForge takes an ICapabilityProvider of the same shape.
	 */
	public <T, C, B extends BlockEntity> void registerBlockEntity(BlockCapability<T, C> capability, BlockEntityType<B> type, BiFunction<? super B, C, T> provider) {
		capability.providers.put(type, (BiFunction<BlockEntity, C, T>) provider);
	}
}
