// Minecraft stand-in.
package net.minecraft.client.resources.model;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.resources.*;
public record ModelManager(TextureAtlas blockAtlas) {
	/**
	 * Ignores the location, unlike Minecraft's lookup by id.
	 */
	public TextureAtlas getAtlas(ResourceLocation location) { return blockAtlas; }
}
