/*
 * Registers the mod's content with NeoForge deferred registers: a persistent, network-synced data
 * component for a bucket's contents, a bucket block with its block entity type, three items and a
 * creative tab. Nothing is created when the static fields are initialised. The suppliers run only
 * after the constructor has attached each register to the mod event bus and that registry fills.
 * Other code reaches the entries through the holders' get(). The block entity type's supplier
 * calls SEAU.get(), so it needs the block to be registered before block entity types.
 */
package com.bralanex;

import com.bralanex.livre.LivreItem;
import com.bralanex.seau.ContenuSeau;
import com.bralanex.seau.SeauBlock;
import com.bralanex.seau.SeauBlockEntity;
import com.bralanex.seau.SeauItem;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(BralaNex.MODID)
public final class BralaNex {

    /**
     * Namespace for every register here, for id() and for the creative tab's id and translation
     * key.
     */
    public static final String MODID = "morefood_bralanex";

    /**
     * Each register only collects entries until register(bus) is called in the constructor.
     */
    private static final DeferredRegister.Blocks BLOCS =
            DeferredRegister.createBlocks(MODID);
    private static final DeferredRegister.Items OBJETS =
            DeferredRegister.createItems(MODID);
    private static final DeferredRegister<BlockEntityType<?>> BLOCS_ENTITES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, MODID);
    private static final DeferredRegister<DataComponentType<?>> COMPOSANTS =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, MODID);
    private static final DeferredRegister<CreativeModeTab> ONGLETS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    /** Le contenu d'un seau. */
    public static final DeferredHolder<DataComponentType<?>,
            DataComponentType<ContenuSeau>> CONTENU_SEAU = COMPOSANTS.register(
            "contenu_seau",
            () -> DataComponentType.<ContenuSeau>builder()
                    .persistent(ContenuSeau.CODEC)
                    .networkSynchronized(ContenuSeau.FLUX)
                    .cacheEncoding()
                    .build());

    /**
     * The bucket is a thin, see-through decoration. noOcclusion keeps neighbouring faces drawn,
     * noCollission lets entities pass through it, noLootTable gives no loot-table drops, and
     * DESTROY breaks it when a piston pushes it.
     */
    public static final DeferredBlock<SeauBlock> SEAU = BLOCS.registerBlock(
            "seau_de_poulet", SeauBlock::new,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_RED)
                    .strength(0.3F)
                    .sound(SoundType.WOOL)
                    .noOcclusion()
                    .noCollission()
                    .noLootTable()
                    .pushReaction(PushReaction.DESTROY));

    /**
     * The block entity type is valid only on the SEAU block, and build(null) passes no data-fixer
     * type.
     */
    public static final DeferredHolder<BlockEntityType<?>,
            BlockEntityType<SeauBlockEntity>> SEAU_BE =
            BLOCS_ENTITES.register("seau_de_poulet",
                    () -> BlockEntityType.Builder.of(
                            SeauBlockEntity::new, SEAU.get())
                            .build(null));

    /**
     * The block's item form stacks to 16, and using it places SEAU.
     */
    public static final DeferredItem<BlockItem> SEAU_VIDE =
            OBJETS.registerSimpleBlockItem("seau_vide", SEAU,
                    new Item.Properties().stacksTo(16));

    /**
     * Shares the path "seau_de_poulet" with the block and block entity, which is allowed because
     * each lives in its own registry, and stacks to 1.
     */
    public static final DeferredItem<SeauItem> SEAU_DE_POULET =
            OBJETS.registerItem("seau_de_poulet", SeauItem::new,
                    new Item.Properties().stacksTo(1));

    /**
     * The book item is given the mod id through its constructor.
     */
    public static final DeferredItem<LivreItem> LIVRE = OBJETS.registerItem(
            "livre", proprietes -> new LivreItem(proprietes, MODID));

    /**
     * The tab sits after the spawn-eggs tab and lists only the book and the empty bucket, so
     * SEAU_DE_POULET is not shown there. The icon is a supplier, so the item is looked up only
     * when the tab is built.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> ONGLET =
            ONGLETS.register(MODID, () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup." + MODID))
                    .icon(() -> SEAU_VIDE.get().getDefaultInstance())
                    .withTabsBefore(CreativeModeTabs.SPAWN_EGGS)
                    .displayItems((parametres, sortie) -> {
                        sortie.accept(LIVRE.get());
                        sortie.accept(SEAU_VIDE.get());
                    })
                    .build());

    public BralaNex(IEventBus bus) {
        BLOCS.register(bus);
        OBJETS.register(bus);
        BLOCS_ENTITES.register(bus);
        COMPOSANTS.register(bus);
        ONGLETS.register(bus);
    }

    /**
     * Builds an id in this mod's namespace, e.g. id("livre") gives morefood_bralanex:livre.
     */
    public static ResourceLocation id(String chemin) {
        return ResourceLocation.fromNamespaceAndPath(MODID, chemin);
    }
}
