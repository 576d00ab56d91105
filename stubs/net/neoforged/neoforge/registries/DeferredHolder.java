// NeoForge stand-in.
package net.neoforged.neoforge.registries;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class DeferredHolder<R, T extends R> implements Supplier<T> {
	private ResourceKey<? extends Registry<R>> registryKey;
	private ResourceLocation id;
	DeferredHolder(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
		this.registryKey = registryKey;
		this.id = id;
	}
	/**
	 * Looked up on each call; NeoForge binds a cached holder.
	 */
	public T get() { return (T) BuiltInRegistries.REGISTRY.get(registryKey.location()).get(id); }
	public ResourceLocation getId() { return id; }
}
