// Stand-in.
package net.minecraft.world.item;

import com.mojang.serialization.*;

import java.util.*;

import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public final class ItemStack {

    public static final ItemStack EMPTY = new ItemStack(null, 0);

    public static final Codec<ItemStack> CODEC = new Codec<>() {
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, ItemStack stack) {
            CompoundTag tag = new CompoundTag();
            CompoundTag components = new CompoundTag();
            for (DataComponentType type : stack.components.keySet()) {
                if (type.codec() == null) continue;
                Optional<Tag> value = type.codec().encodeStart(ops, stack.components.get(type)).result();
                if (value.isEmpty()) return DataResult.error(() -> "Bad component " + type);
                components.put(type.toString(), value.get());
            }
            tag.put("id", StringTag.valueOf(stack.item.toString()));
            tag.put("count", IntTag.valueOf(stack.count));
            tag.put("components", components);
            return DataResult.success((T) tag);
        }

        public <T> DataResult<ItemStack> parse(DynamicOps<T> ops, T input) {
            Item item = input instanceof CompoundTag tag && tag.get("id") instanceof StringTag id
                    ? BuiltInRegistries.ITEM.get(ResourceLocation.parse(id.getAsString())) : null;
            if (item == null) return DataResult.error(() -> "Unknown item");
            CompoundTag tag = (CompoundTag) input;
            ItemStack stack = new ItemStack(item, tag.get("count") instanceof IntTag count ? count.getAsInt() : 1);
            CompoundTag components = tag.get("components") instanceof CompoundTag c ? c : new CompoundTag();
            for (DataComponentType<?> type : BuiltInRegistries.DATA_COMPONENT_TYPE) {
                if (type.codec() == null || !components.contains(type.toString())) continue;
                Optional<?> value = type.codec().parse(ops, (T) components.get(type.toString())).result();
                if (value.isEmpty()) return DataResult.error(() -> "Bad component " + type);
                stack.components.put(type, value.get());
            }
            return DataResult.success(stack);
        }
    };

    /**
     * Sends only each stack's id and count; Minecraft's codec also carries components.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, List<ItemStack>> LIST_STREAM_CODEC = new StreamCodec<>() {
        public List<ItemStack> decode(RegistryFriendlyByteBuf buffer) {
            List<ItemStack> stacks = new ArrayList<>();
            for (int i = buffer.readVarInt(); i > 0; i--) {
                stacks.add(new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(buffer.readUtf())), buffer.readVarInt()));
            }
            return stacks;
        }

        public void encode(RegistryFriendlyByteBuf buffer, List<ItemStack> stacks) {
            buffer.writeVarInt(stacks.size());
            stacks.forEach(stack -> buffer.writeUtf(stack.item.toString()).writeVarInt(stack.count));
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
    /**
     * Gives null when empty, where Minecraft gives the air item.
     */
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

    /**
     * Sees only values set on this stack, not item defaults as in Minecraft.
     */
    public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
        return components.containsKey(type) ? (T) components.get(type) : defaultValue;
    }

    /**
     * Holds only values set on this stack; Minecraft also includes the item's default components.
     */
    public DataComponentMap getComponents() { return new DataComponentMap(new LinkedHashMap<>(components)); }

    /**
     * Ignores any custom name component, which Minecraft shows first.
     */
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
