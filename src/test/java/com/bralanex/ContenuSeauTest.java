package com.bralanex;

import static org.junit.jupiter.api.Assertions.*;

import com.bralanex.seau.ContenuSeau;
import com.bralanex.seau.SeauBlockEntity;
import com.bralanex.seau.SeauItem;
import com.morefood.cuisine.Cuisine;
import com.morefood.cuisine.Morceau;
import com.morefood.cuisine.MorceauItem.Etape;
import com.morefood.cuisine.Panure;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.RegistryOps;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.Test;

/** Garder et partager le contenu d'un seau (10), et les règles du contenu. */
class ContenuSeauTest {

    private static final BlockPos POS = new BlockPos(0, 64, 2);

    private static ItemStack morceau(Morceau morceau, Etape etape, Panure panure) {
        return Cuisine.morceau(morceau, etape, panure, 1);
    }

    private static SeauBlockEntity seau() {
        return new SeauBlockEntity(POS, BralaNex.SEAU.get().defaultBlockState());
    }

    @Test
    void garderEtPartager() throws Exception {
        ServerPlayer joueur = Jeu.monde();
        joueur.level().setBlock(POS, BralaNex.SEAU.get().defaultBlockState(), Block.UPDATE_ALL);
        SeauBlockEntity pose = (SeauBlockEntity) joueur.level().getBlockEntity(POS);
        ContenuSeau contenu = ContenuSeau.VIDE.avec(morceau(Morceau.CUISSE, Etape.FRIT, Panure.CHILI))
                .avec(morceau(Morceau.TENDER, Etape.FRIT, Panure.BASIQUE)).avec(morceau(Morceau.NUGGET, Etape.FRIT, Panure.SPICY));
        pose.changer(contenu);
        HolderLookup.Provider registres = joueur.level().registryAccess();
        for (CompoundTag tag : List.of(pose.saveWithoutMetadata(registres), pose.getUpdateTag(registres),
                ((ClientboundBlockEntityDataPacket) pose.getUpdatePacket()).getTag())) {
            SeauBlockEntity autre = seau();
            autre.loadWithComponents(tag, registres);
            assertEquals(contenu, autre.contenu());
        }
        ItemStack pile = pose.enObjet();
        RegistryOps<Tag> ops = registres.createSerializationContext(NbtOps.INSTANCE);
        Tag ecrit = ItemStack.CODEC.encodeStart(ops, pile).result().orElseThrow();
        assertEquals(contenu, SeauItem.contenu(ItemStack.CODEC.parse(ops, ecrit).result().orElseThrow()));
        RegistryFriendlyByteBuf tampon = new RegistryFriendlyByteBuf();
        ItemStack.LIST_STREAM_CODEC.encode(tampon, List.of(pile));
        assertEquals(contenu, SeauItem.contenu(ItemStack.LIST_STREAM_CODEC.decode(tampon).get(0)));
        // Pick-block with data, then placing that stack: the contents go through the implicit components.
        ItemStack choisi = new ItemStack(BralaNex.SEAU_VIDE.get());
        choisi.applyComponents(pose.collectComponents());
        SeauBlockEntity place = seau();
        place.applyComponentsFromItemStack(choisi);
        assertEquals(contenu, place.contenu());
    }

    @Test
    void unTagIllisibleChargeUnSeauVide() throws Exception {
        ServerPlayer joueur = Jeu.monde();
        HolderLookup.Provider registres = joueur.level().registryAccess();
        CompoundTag illisible = new CompoundTag();
        illisible.put("contenu", StringTag.valueOf("?"));
        CompoundTag piece = new CompoundTag();
        piece.put("id", StringTag.valueOf("morefood:inconnu"));
        ListTag pieces = new ListTag();
        pieces.add(piece);
        CompoundTag inconnu = new CompoundTag();
        inconnu.put("contenu", pieces);
        for (CompoundTag tag : List.of(new CompoundTag(), illisible, inconnu)) {
            SeauBlockEntity seau = seau();
            seau.changer(ContenuSeau.VIDE.avec(morceau(Morceau.TENDER, Etape.FRIT, Panure.BASIQUE)));
            seau.loadWithComponents(tag, registres);
            assertTrue(seau.contenu().vide());
        }
    }

    @Test
    void reglesDuContenu() throws Exception {
        Jeu.monde();
        ItemStack tender = morceau(Morceau.TENDER, Etape.FRIT, Panure.BASIQUE);
        assertTrue(new ContenuSeau(Collections.nCopies(9, tender)).complet());
        assertEquals(1, new ContenuSeau(List.of(tender.copyWithCount(5))).dessus().getCount());
        ContenuSeau deux = ContenuSeau.VIDE.avec(tender).avec(tender);
        assertFalse(deux.accepte(tender));
        assertTrue(deux.accepte(morceau(Morceau.NUGGET, Etape.FRIT, Panure.CHILI)));
        assertFalse(ContenuSeau.VIDE.accepte(morceau(Morceau.CUISSE, Etape.CRU, Panure.BASIQUE)));
        assertFalse(ContenuSeau.VIDE.accepte(new ItemStack(BralaNex.LIVRE.get())));
    }
}
