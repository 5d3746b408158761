// Stand-in.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

public final class DataResult<R> {

    private final R result;
    private DataResult(R result) { this.result = result; }
    public static <R> DataResult<R> success(R result) { return new DataResult<>(result); }
    /**
     * Keeps no message, unlike DataFixerUpper, where error() returns it.
     */
    public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null); }
    public Optional<R> result() { return Optional.ofNullable(result); }

    public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
        return result == null ? new DataResult<>(null) : success(function.apply(result));
    }
}
