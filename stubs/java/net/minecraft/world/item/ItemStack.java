// Stand-in for Minecraft's ItemStack: an item, a count and components, with their codecs.
package net.minecraft.world.item;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public final class ItemStack {

    public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);

    public static final Codec<ItemStack> CODEC = new Codec<>() {
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, ItemStack stack) {
            T components = ops.emptyMap();
            for (Map.Entry<DataComponentType<?>, Object> e : stack.components.entrySet()) {
                if (e.getKey().codec() == null) continue;
                DataResult<T> value = encode(e.getKey(), e.getValue(), ops);
                if (value.result().isEmpty()) return value;
                components = ops.set(components, e.getKey().toString(), value.result().get());
            }
            T map = ops.set(ops.emptyMap(), "id", ops.createString(stack.item.toString()));
            return DataResult.success(ops.set(ops.set(map, "count", ops.createInt(stack.count)), "components", components));
        }

        @SuppressWarnings("unchecked")
        private <T, V> DataResult<T> encode(DataComponentType<V> type, Object value, DynamicOps<T> ops) {
            return type.codec().encodeStart(ops, (V) value);
        }

        @Override
        public <T> DataResult<ItemStack> parse(DynamicOps<T> ops, T input) {
            Item item = ops.get(input, "id").flatMap(ops::getStringValue).result()
                    .map(id -> BuiltInRegistries.ITEM.get(ResourceLocation.parse(id))).orElse(null);
            if (item == null) return DataResult.error(() -> "Unknown item");
            ItemStack stack = new ItemStack(item, ops.get(input, "count").flatMap(ops::getNumberValue)
                    .result().map(Number::intValue).orElse(1));
            T components = ops.get(input, "components").result().orElse(ops.emptyMap());
            for (DataComponentType<?> type : BuiltInRegistries.DATA_COMPONENT_TYPE) {
                DataResult<T> value = ops.get(components, type.toString());
                if (type.codec() == null || value.result().isEmpty()) continue;
                DataResult<?> decoded = type.codec().parse(ops, value.result().get());
                if (decoded.result().isEmpty()) return DataResult.error(() -> "Bad component " + type);
                stack.components.put(type, decoded.result().get());
            }
            return DataResult.success(stack);
        }
    };

    public static final StreamCodec<RegistryFriendlyByteBuf, List<ItemStack>> LIST_STREAM_CODEC = new StreamCodec<>() {
        @Override
        public List<ItemStack> decode(RegistryFriendlyByteBuf buffer) {
            List<ItemStack> stacks = new ArrayList<>();
            for (int i = buffer.readVarInt(); i > 0; i--) {
                ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(buffer.readUtf())),
                        buffer.readVarInt());
                for (int j = buffer.readVarInt(); j > 0; j--) {
                    DataComponentType<?> type = BuiltInRegistries.DATA_COMPONENT_TYPE.get(ResourceLocation.parse(buffer.readUtf()));
                    stack.components.put(type, type.streamCodec().decode(buffer));
                }
                stacks.add(stack);
            }
            return stacks;
        }

        @Override
        public void encode(RegistryFriendlyByteBuf buffer, List<ItemStack> stacks) {
            buffer.writeVarInt(stacks.size());
            for (ItemStack stack : stacks) {
                buffer.writeUtf(stack.item.toString()).writeVarInt(stack.count);
                List<DataComponentType<?>> synced = stack.components.keySet().stream()
                        .filter(type -> type.streamCodec() != null).toList();
                buffer.writeVarInt(synced.size());
                for (DataComponentType<?> type : synced) {
                    buffer.writeUtf(type.toString());
                    write(buffer, type, stack.components.get(type));
                }
            }
        }

        @SuppressWarnings("unchecked")
        private <V> void write(RegistryFriendlyByteBuf buffer, DataComponentType<V> type, Object value) {
            type.streamCodec().encode(buffer, (V) value);
        }
    };

    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public Item getItem() {
        return isEmpty() ? null : item;
    }

    public boolean is(Item other) {
        return getItem() == other;
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void shrink(int amount) {
        count -= amount;
    }

    public int getMaxStackSize() {
        return item.getDefaultMaxStackSize();
    }

    public ItemStack copy() {
        return copyWithCount(count);
    }

    public ItemStack copyWithCount(int count) {
        if (isEmpty()) return EMPTY;
        ItemStack copy = new ItemStack(item, count);
        copy.components.putAll(components);
        return copy;
    }

    @SuppressWarnings("unchecked")
    public <T> T set(DataComponentType<? super T> type, T value) {
        return (T) components.put(type, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
        return components.containsKey(type) ? (T) components.get(type) : defaultValue;
    }

    public DataComponentMap getComponents() {
        return new DataComponentMap(new LinkedHashMap<>(components));
    }

    public void applyComponents(DataComponentMap map) {
        for (DataComponentType<?> type : map.keySet()) components.put(type, map.get(type));
    }

    public Component getHoverName() {
        return Component.translatable(item.getDescriptionId());
    }

    public List<Component> getTooltipLines(Item.TooltipContext context, Player player, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>(List.of(getHoverName()));
        item.appendHoverText(this, context, lines, flag);
        return lines;
    }

    public InteractionResult useOn(UseOnContext context) {
        return item.useOn(context);
    }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return item.use(level, player, hand);
    }

    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        return a.getItem() == b.getItem() && (a.isEmpty() || a.components.equals(b.components));
    }

    public static boolean matches(ItemStack a, ItemStack b) {
        return a.getCount() == b.getCount() && isSameItemSameComponents(a, b);
    }

    public static boolean listMatches(List<ItemStack> a, List<ItemStack> b) {
        if (a.size() != b.size()) return false;
        for (int i = 0; i < a.size(); i++) {
            if (!matches(a.get(i), b.get(i))) return false;
        }
        return true;
    }

    public static int hashStackList(List<ItemStack> stacks) {
        int hash = 0;
        for (ItemStack stack : stacks) {
            hash = hash * 31 + Objects.hash(stack.getItem(), stack.isEmpty() ? null : stack.components);
        }
        return hash;
    }

    @Override
    public String toString() {
        return getCount() + " " + getItem();
    }
}
