// Stand-in.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

import net.minecraft.nbt.*;

public interface Codec<A> {

    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);
    <T> DataResult<A> parse(DynamicOps<T> ops, T input);

    /**
     * Always builds and reads an NBT ListTag whatever the ops, where DataFixerUpper's listOf goes
     * through the ops for any format.
     */
    default Codec<List<A>> listOf() {
        Codec<A> element = this;
        return new Codec<>() {
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, List<A> input) {
                ListTag list = new ListTag();
                for (A a : input) {
                    Optional<T> tag = element.encodeStart(ops, a).result();
                    if (tag.isEmpty()) return DataResult.error(() -> "Bad element");
                    list.add((Tag) tag.get());
                }
                return DataResult.success((T) list);
            }

            public <T> DataResult<List<A>> parse(DynamicOps<T> ops, T input) {
                if (!(input instanceof ListTag list)) return DataResult.error(() -> "Not a list");
                List<A> out = new ArrayList<>();
                for (Tag tag : list) {
                    Optional<A> a = element.parse(ops, (T) tag).result();
                    if (a.isEmpty()) return DataResult.error(() -> "Bad element");
                    out.add(a.get());
                }
                return DataResult.success(out);
            }
        };
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        Codec<A> self = this;
        return new Codec<>() {
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, S input) { return self.encodeStart(ops, from.apply(input)); }
            public <T> DataResult<S> parse(DynamicOps<T> ops, T input) { return self.parse(ops, input).map(to); }
        };
    }
}
