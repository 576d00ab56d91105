// Minecraft stand-in.
package net.minecraft.network;
import java.util.*;
/**
 * Queues objects, not bytes, unlike the real buffer.
 */
public class RegistryFriendlyByteBuf {
	private Queue<Object> values = new ArrayDeque<>();
	public void write(Object value) { values.add(value); }
	public <T> T read() { return (T) values.remove(); }
}
