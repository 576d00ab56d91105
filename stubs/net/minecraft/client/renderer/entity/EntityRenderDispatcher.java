// Minecraft stand-in.
package net.minecraft.client.renderer.entity;
import org.joml.*;
public record EntityRenderDispatcher(Quaternionf cameraOrientation) {
}
