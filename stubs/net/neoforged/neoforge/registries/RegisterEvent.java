// NeoForge stand-in.
package net.neoforged.neoforge.registries;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;
/**
 * Offers no register methods, unlike NeoForge's RegisterEvent, so entries cannot be added through
 * it.
 */
public record RegisterEvent(ResourceKey<?> getRegistryKey) implements Event, IModBusEvent {
	public Registry<?> getRegistry() { return BuiltInRegistries.REGISTRY.get(getRegistryKey.location()); }
}
