// Mojang stand-in.
package com.mojang.serialization.codecs;
import com.mojang.serialization.*;
import java.util.function.*;
public record RecordCodecBuilder<O, F>(MapCodec<F> codec) {
	public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }
	public static final class Instance<O> {
		public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) { return new P2<>(f1, f2); }
		public <F1, F2, F3> P3<O, F1, F2, F3> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) {
			return new P3<>(f1, f2, f3);
		}
	}
	public record P2<O, F1, F2>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
		public Codec<O> apply(Instance<O> instance, BiFunction<F1, F2, O> function) {
			// Ignores the instance argument, which Mojang's builder uses to combine the field
			// results.
			return (ops, input) -> f1.codec.decode(input).flatMap(v1 -> f2.codec.decode(input).flatMap(v2 -> DataResult.success(function.apply(v1, v2))));
		}
	}
	public record P3<O, F1, F2, F3>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) {
		public Codec<O> apply(Instance<O> instance, Function3<F1, F2, F3, O> function) {
			return (ops, input) -> f1.codec.decode(input).flatMap(v1 -> f2.codec.decode(input).flatMap(v2 -> f3.codec.decode(input)
					.flatMap(v3 -> DataResult.success(function.apply(v1, v2, v3)))));
		}
	}
	public interface Function3<T1, T2, T3, R> {
		R apply(T1 t1, T2 t2, T3 t3);
	}
}
