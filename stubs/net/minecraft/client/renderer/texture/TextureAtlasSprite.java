// Minecraft stand-in.
package net.minecraft.client.renderer.texture;
public record TextureAtlasSprite(int column) {
	public float getU(float u) { return column + u; }
	public float getV(float v) { return v; }
}
