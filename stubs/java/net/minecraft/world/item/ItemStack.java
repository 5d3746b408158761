// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import com.mojang.serialization.*;

import java.util.*;

import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public final class ItemStack {

    public static final ItemStack EMPTY = new ItemStack(null, 0);

    public static final Codec<ItemStack> CODEC = new Codec<>() {
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, ItemStack stack) {
            T components = ops.emptyMap();
            for (DataComponentType type : stack.components.keySet()) {
                if (type.codec() == null) continue;
                DataResult<T> value = type.codec().encodeStart(ops, stack.components.get(type));
                if (value.result().isEmpty()) return value;
                components = ops.set(components, type.toString(), value.result().get());
            }
            T map = ops.set(ops.emptyMap(), "id", ops.createString(stack.item.toString()));
            return DataResult.success(ops.set(ops.set(map, "count", ops.createInt(stack.count)), "components", components));
        }

        public <T> DataResult<ItemStack> parse(DynamicOps<T> ops, T input) {
            Item item = ops.get(input, "id").flatMap(ops::getStringValue).result()
                    .map(id -> BuiltInRegistries.ITEM.get(ResourceLocation.parse(id))).orElse(null);
            if (item == null) return DataResult.error(() -> "Unknown item");
            ItemStack stack = new ItemStack(item, ops.get(input, "count").flatMap(ops::getNumberValue).result().orElse(1).intValue());
            T components = ops.get(input, "components").result().orElse(ops.emptyMap());
            for (DataComponentType<?> type : BuiltInRegistries.DATA_COMPONENT_TYPE) {
                T value = ops.get(components, type.toString()).result().orElse(null);
                if (type.codec() == null || value == null) continue;
                Object decoded = type.codec().parse(ops, value).result().orElse(null);
                if (decoded == null) return DataResult.error(() -> "Bad component " + type);
                stack.components.put(type, decoded);
            }
            return DataResult.success(stack);
        }
    };

    public static final StreamCodec<RegistryFriendlyByteBuf, List<ItemStack>> LIST_STREAM_CODEC = new StreamCodec<>() {
        public List<ItemStack> decode(RegistryFriendlyByteBuf buffer) {
            List<ItemStack> stacks = new ArrayList<>();
            for (int i = buffer.readVarInt(); i > 0; i--) {
                ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(buffer.readUtf())), buffer.readVarInt());
                for (int j = buffer.readVarInt(); j > 0; j--) {
                    DataComponentType<?> type = BuiltInRegistries.DATA_COMPONENT_TYPE.get(ResourceLocation.parse(buffer.readUtf()));
                    stack.components.put(type, type.streamCodec().decode(buffer));
                }
                stacks.add(stack);
            }
            return stacks;
        }

        public void encode(RegistryFriendlyByteBuf buffer, List<ItemStack> stacks) {
            buffer.writeVarInt(stacks.size());
            for (ItemStack stack : stacks) {
                List<DataComponentType> synced = stack.components.keySet().stream()
                        .filter(type -> type.streamCodec() != null).map(DataComponentType.class::cast).toList();
                buffer.writeUtf(stack.item.toString()).writeVarInt(stack.count).writeVarInt(synced.size());
                for (DataComponentType type : synced) {
                    type.streamCodec().encode(buffer.writeUtf(type.toString()), stack.components.get(type));
                }
            }
        }
    };

    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public boolean isEmpty() { return item == null || count <= 0; }

    public Item getItem() { return isEmpty() ? null : item; }

    public boolean is(Item other) { return getItem() == other; }

    public int getCount() { return isEmpty() ? 0 : count; }

    public void shrink(int amount) { count -= amount; }

    public ItemStack copy() { return copyWithCount(count); }

    public ItemStack copyWithCount(int count) {
        if (isEmpty()) return EMPTY;
        ItemStack copy = new ItemStack(item, count);
        copy.components.putAll(components);
        return copy;
    }

    public <T> T set(DataComponentType<? super T> type, T value) { return (T) components.put(type, value); }

    public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
        return components.containsKey(type) ? (T) components.get(type) : defaultValue;
    }

    public DataComponentMap getComponents() { return new DataComponentMap(new LinkedHashMap<>(components)); }

    public void applyComponents(DataComponentMap map) {
        map.keySet().forEach(type -> components.put(type, map.get(type)));
    }

    public Component getHoverName() { return Component.translatable(item.getDescriptionId()); }

    public static boolean listMatches(List<ItemStack> a, List<ItemStack> b) {
        for (int i = 0; i < a.size() && a.size() == b.size(); i++) {
            if (a.get(i).getCount() != b.get(i).getCount() || a.get(i).getItem() != b.get(i).getItem()
                    || !a.get(i).components.equals(b.get(i).components)) return false;
        }
        return a.size() == b.size();
    }

    public static int hashStackList(List<ItemStack> stacks) {
        int hash = 0;
        for (ItemStack stack : stacks) hash = hash * 31 + Objects.hash(stack.getItem(), stack.components);
        return hash;
    }

    public String toString() { return getCount() + " " + getItem(); }
}
