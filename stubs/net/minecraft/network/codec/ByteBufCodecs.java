// Minecraft stand-in.
package net.minecraft.network.codec;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
public class ByteBufCodecs {
	public static final StreamCodec<RegistryFriendlyByteBuf, Integer> VAR_INT = StreamCodec.of(RegistryFriendlyByteBuf::write, RegistryFriendlyByteBuf::read);
	/**
	 * Ignores the registry key.
	 */
	public static <T> StreamCodec<RegistryFriendlyByteBuf, T> registry(ResourceKey<? extends Registry<T>> key) { return StreamCodec.of(RegistryFriendlyByteBuf::write, RegistryFriendlyByteBuf::read); }
}
