/*
 * Keeps a bucket's pieces as an ordered list of single-count stacks, oldest first, with the last
 * entry as the top. Instances never change: avec and sansLeDessus build new records, and the
 * compact constructor rebuilds the list each time. accepte enforces per-kind quotas of 2 tenders,
 * 3 nuggets and 3 legs, 8 in all. avec adds without checking, so callers test accepte first. CODEC
 * and FLUX carry the same list for saving and for network sync.
 */
package com.bralanex.seau;

import com.mojang.serialization.Codec;
import com.morefood.cuisine.Morceau;
import com.morefood.cuisine.MorceauItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;

/** Les morceaux d'un seau, un par pile, huit au plus. */
public record ContenuSeau(List<ItemStack> morceaux) {

    public static final int TENDERS = 2;
    public static final int NUGGETS = 3;
    public static final int CUISSES = 3;
    public static final int TOTAL = TENDERS + NUGGETS + CUISSES;

    public static final ContenuSeau VIDE = new ContenuSeau(List.of());

    public static final Codec<ContenuSeau> CODEC = ItemStack.CODEC.listOf()
            .xmap(ContenuSeau::new, ContenuSeau::morceaux);

    public static final StreamCodec<RegistryFriendlyByteBuf, ContenuSeau> FLUX =
            ItemStack.LIST_STREAM_CODEC.map(ContenuSeau::new, ContenuSeau::morceaux);

    public ContenuSeau {
        // Sets every stack to count 1 and stores an unmodifiable new list, so the record never
        // shares the caller's list.
        morceaux = morceaux.stream().map(p -> p.copyWithCount(1)).toList();
    }

    public boolean vide() {
        return morceaux.isEmpty();
    }

    /**
     * When pieces only arrive through accepte, this is reached only once every kind has hit its
     * quota.
     */
    public boolean complet() {
        return morceaux.size() >= TOTAL;
    }

    public int combien(Morceau morceau) {
        return (int) morceaux.stream()
                .filter(p -> p.getItem() instanceof MorceauItem m && m.morceau() == morceau)
                .count();
    }

    private static int place(Morceau morceau) {
        return switch (morceau) {
            case TENDER -> TENDERS;
            case NUGGET -> NUGGETS;
            case CUISSE -> CUISSES;
        };
    }

    /** N'accepte qu'un morceau frit, dans la limite prévue pour sa sorte. */
    public boolean accepte(ItemStack pile) {
        return pile.getItem() instanceof MorceauItem m
                && m.etape() == MorceauItem.Etape.FRIT
                && combien(m.morceau()) < place(m.morceau());
    }

    public ContenuSeau avec(ItemStack pile) {
        List<ItemStack> l = new ArrayList<>(morceaux);
        l.add(pile.copyWithCount(1));
        return new ContenuSeau(l);
    }

    /** Une copie du dernier morceau mis dedans. */
    public ItemStack dessus() {
        // Returns a copy so callers can't alter a stored stack; an empty bucket gives
        // ItemStack.EMPTY.
        return morceaux.isEmpty() ? ItemStack.EMPTY : morceaux.get(morceaux.size() - 1).copy();
    }

    public ContenuSeau sansLeDessus() {
        // Removing from an empty bucket returns this same instance.
        return morceaux.isEmpty() ? this : new ContenuSeau(morceaux.subList(0, morceaux.size() - 1));
    }

    @Override
    public boolean equals(Object autre) {
        // ItemStack defines no value equality, so stacks are compared through
        // ItemStack.listMatches instead, and hashCode uses the matching list hash.
        return autre instanceof ContenuSeau c && ItemStack.listMatches(morceaux, c.morceaux);
    }

    @Override
    public int hashCode() {
        return ItemStack.hashStackList(morceaux);
    }
}
