// Mojang stand-in.
package com.mojang.serialization;
import com.google.gson.*;
import com.mojang.serialization.codecs.*;
import java.util.function.*;
public record MapCodec<A>(String name, Codec<A> codec, A defaultValue) {
	/**
	 * The getter is ignored here, unlike Mojang's forGetter, which uses it to encode.
	 */
	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this); }
	public DataResult<A> decode(JsonElement input) {
		JsonElement value = input.getAsJsonObject().get(name);
		return value != null ? codec.parse(JsonOps.INSTANCE, value) : defaultValue != null ? DataResult.success(defaultValue)
				: DataResult.error(() -> "No key " + name + " in " + input);
	}
}
