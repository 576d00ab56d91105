// Minecraft stand-in.
package net.minecraft.client.renderer;
public record RenderType(String name) {
}
