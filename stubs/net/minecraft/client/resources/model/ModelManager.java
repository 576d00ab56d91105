// Minecraft stand-in.
package net.minecraft.client.resources.model;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.resources.*;
public class ModelManager {
	private TextureAtlas blockAtlas = new TextureAtlas();
	public TextureAtlas getAtlas(ResourceLocation location) { return blockAtlas; }
}
