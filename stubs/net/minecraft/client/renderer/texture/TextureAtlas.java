// Minecraft stand-in.
package net.minecraft.client.renderer.texture;
import java.util.*;
import net.minecraft.resources.*;
public class TextureAtlas {
	private Map<ResourceLocation, TextureAtlasSprite> sprites = new HashMap<>();
	/**
	 * Unknown names get new sprites.
	 */
	public TextureAtlasSprite getSprite(ResourceLocation name) { return sprites.computeIfAbsent(name, id -> new TextureAtlasSprite(sprites.size())); }
}
