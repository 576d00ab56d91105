// Mojang stand-in.
package com.mojang.serialization;
import java.util.*;
import java.util.function.*;
/**
 * result() is a bare value or null, not Mojang's Optional.
 */
public record DataResult<R>(R result, Supplier<String> error) {
	public static <R> DataResult<R> success(R result) { return new DataResult<>(result, null); }
	public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message); }
	public <T> DataResult<T> flatMap(Function<? super R, DataResult<T>> function) { return error == null ? function.apply(result) : error(error); }
	public Optional<R> resultOrPartial(Consumer<String> onError) {
		if (error != null) {
			onError.accept(error.get());
		}
		return Optional.ofNullable(result);
	}
}
