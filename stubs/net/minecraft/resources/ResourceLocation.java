// Minecraft stand-in.
package net.minecraft.resources;
import com.mojang.serialization.*;
public record ResourceLocation(String namespace, String path) {
	public static final Codec<ResourceLocation> CODEC = (ops, input) -> input.isJsonPrimitive() ? DataResult.success(tryParse(input.getAsString()))
			: DataResult.error(() -> "Not a resource location: " + input);
	/**
	 * Accepts any string here, unlike Minecraft, whose tryParse returns null for invalid
	 * characters.
	 */
	public static ResourceLocation tryParse(String id) {
		int colon = id.indexOf(':');
		String namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
		return new ResourceLocation(namespace, id.substring(colon + 1));
	}
	public String getPath() { return path; }
	public String toString() { return namespace + ":" + path; }
}
