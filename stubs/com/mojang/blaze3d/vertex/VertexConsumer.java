// Mojang stand-in.
package com.mojang.blaze3d.vertex;
import java.util.*;
import org.joml.*;
public class VertexConsumer extends ArrayList<float[]> {
	public VertexConsumer addVertex(Matrix4f pose, float x, float y, float z) {
		Vector3f position = pose.transformPosition(x, y, z, new Vector3f());
		add(new float[] {position.x, position.y, position.z, 0, 0});
		return this;
	}
	public VertexConsumer setUv(float u, float v) {
		get(size() - 1)[3] = u;
		get(size() - 1)[4] = v;
		return this;
	}
	/**
	 * These four setters drop their values here, unlike Minecraft, where each one writes into the
	 * vertex.
	 */
	public VertexConsumer setColor(int red, int green, int blue, int alpha) { return this; }
	public VertexConsumer setOverlay(int overlay) { return this; }
	public VertexConsumer setLight(int light) { return this; }
	public VertexConsumer setNormal(float x, float y, float z) { return this; }
}
