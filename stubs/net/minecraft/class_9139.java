// Stand-in for Minecraft's PacketCodec.
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public record class_9139<B, V>(BiConsumer<B, V> encode, Function<B, V> decode) {
    public static <B, V> class_9139<B, V> method_56431(V value) {
        // Encode ignores its value; the game throws unless it equals the unit value.
        return new class_9139<>((buf, ignored) -> { }, buf -> value);
    }

    public static <B, C, T1, T2> class_9139<B, C> method_56435(
            class_9139<? super B, T1> codec1, Function<C, T1> getter1,
            class_9139<? super B, T2> codec2, Function<C, T2> getter2,
            BiFunction<T1, T2, C> constructor
    ) {
        return new class_9139<>((buf, value) -> {
            codec1.encode().accept(buf, getter1.apply(value));
            codec2.encode().accept(buf, getter2.apply(value));
        }, buf -> constructor.apply(codec1.decode().apply(buf), codec2.decode().apply(buf)));
    }
}
