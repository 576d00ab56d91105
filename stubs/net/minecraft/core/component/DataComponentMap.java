// Minecraft stand-in.
package net.minecraft.core.component;
import java.util.*;
public class DataComponentMap {
	public static class Builder extends HashMap<DataComponentType<?>, Object> {
		public <T> Builder set(DataComponentType<T> type, T value) {
			put(type, value);
			return this;
		}
	}
}
