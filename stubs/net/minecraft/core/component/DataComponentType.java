// Minecraft stand-in.
package net.minecraft.core.component;
public class DataComponentType<T> {
	public static <T> Builder<T> builder() { return new Builder<>(); }
	public static final class Builder<T> {
		/**
		 * Codecs passed here are dropped.
		 */
		public Builder<T> persistent(Object codec) { return this; }
		public Builder<T> networkSynchronized(Object streamCodec) { return this; }
		public DataComponentType<T> build() { return new DataComponentType<>(); }
	}
}
