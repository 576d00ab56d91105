// Minecraft stand-in.
package net.minecraft.client.renderer.entity;
import org.joml.*;
public class EntityRenderDispatcher {
	private Quaternionf cameraOrientation = new Quaternionf();
	public Quaternionf cameraOrientation() { return cameraOrientation; }
}
