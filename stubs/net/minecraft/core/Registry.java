// Minecraft stand-in.
package net.minecraft.core;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.resources.*;
public class Registry<T> {
	private Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	public T register(ResourceLocation id, T value) {
		// A repeated id silently replaces the entry; the game rejects duplicates.
		byId.put(id, value);
		return value;
	}
	public T get(ResourceLocation id) { return byId.get(id); }
	public Optional<T> getOptional(ResourceLocation id) { return Optional.ofNullable(byId.get(id)); }
	public ResourceLocation getKey(T value) { return byId.keySet().stream().filter(id -> byId.get(id) == value).findFirst().orElse(null); }
	public Set<ResourceLocation> keySet() { return byId.keySet(); }
	public Codec<T> byNameCodec() {
		return (ops, input) -> ResourceLocation.CODEC.parse(ops, input).flatMap(id -> byId.containsKey(id)
				? DataResult.success(byId.get(id)) : DataResult.error(() -> "Unknown registry key: " + id));
	}
}
