// Minecraft stand-in.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.client.renderer.*;
import org.joml.*;
public record Font(List<String> drawn) {
	/**
	 * Fixed at six per character here; Minecraft sums real glyph widths.
	 */
	public int width(String text) { return text.length() * 6; }
	public int drawInBatch(String text, float x, float y, int color, boolean dropShadow, Matrix4f pose, MultiBufferSource bufferSource,
			DisplayMode displayMode, int backgroundColor, int packedLight) {
		drawn.add(text);
		return (int) x + width(text);
	}
	public enum DisplayMode {
		NORMAL
	}
}
