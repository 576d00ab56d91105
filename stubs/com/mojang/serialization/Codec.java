// Mojang stand-in.
package com.mojang.serialization;
import com.google.gson.*;
import java.util.*;
import java.util.function.*;
public interface Codec<A> {
	DataResult<A> parse(JsonOps ops, JsonElement input);
	static Codec<Integer> intRange(int min, int max) {
		return (ops, input) -> input.getAsInt() >= min && input.getAsInt() <= max ? DataResult.success(input.getAsInt())
				: DataResult.error(() -> "Value " + input + " outside of [" + min + ":" + max + "]");
	}
	default Codec<List<A>> listOf() {
		return (ops, input) -> {
			List<A> list = new ArrayList<>();
			for (JsonElement element : input.getAsJsonArray()) {
				DataResult<A> value = parse(ops, element);
				if (value.error() != null) {
					return DataResult.error(value.error());
				}
				list.add(value.result());
			}
			return DataResult.success(list);
		};
	}
	default MapCodec<A> fieldOf(String name) { return new MapCodec<>(name, this, null); }
	default MapCodec<A> optionalFieldOf(String name, A defaultValue) { return new MapCodec<>(name, this, defaultValue); }
	/**
	 * Only decoding is built here: the from function is never used, unlike the real flatXmap,
	 * which encodes with it.
	 */
	default <S> Codec<S> flatXmap(Function<A, DataResult<S>> to, Function<S, DataResult<A>> from) {
		return (ops, input) -> parse(ops, input).flatMap(to);
	}
}
