package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

/** Stand-in: the game's stream codec. */
public record class_9139<B, V>(BiConsumer<B, V> encoder, Function<B, V> decoder) {

	public static <B, C, T1> class_9139<B, C> method_56434(class_9139<? super B, T1> codec, Function<C, T1> getter, Function<T1, C> constructor) {
		return new class_9139<>((buffer, value) -> codec.encoder.accept(buffer, getter.apply(value)), buffer -> constructor.apply(codec.decoder.apply(buffer)));
	}
}
