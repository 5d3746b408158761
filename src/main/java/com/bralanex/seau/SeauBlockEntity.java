/*
 * Stores what a placed bucket holds and keeps it in step with save data, item components and
 * clients. The content is written to NBT under "contenu" through ContenuSeau.CODEC and read back
 * the same way. It is copied to and from the item's CONTENU_SEAU component when the block is
 * placed or dropped. changer is the mutation path: it marks the block entity dirty and, on the
 * server, sends a block update. The client then receives the tag built by getUpdateTag.
 */
package com.bralanex.seau;

import com.bralanex.BralaNex;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** Bloc-entité du seau posé : garde son contenu, le sauvegarde et le synchronise avec les clients. */
public class SeauBlockEntity extends BlockEntity {

    /**
     * Starts as VIDE, and every load path below falls back to VIDE when data is absent or cannot
     * be parsed.
     */
    private ContenuSeau contenu = ContenuSeau.VIDE;
    /** Vrai une fois le seau marqué comme repris. */
    private boolean repris;

    public SeauBlockEntity(BlockPos pos, BlockState etat) {
        super(BralaNex.SEAU_BE.get(), pos, etat);
    }

    public ContenuSeau contenu() {
        return contenu;
    }

    /** Change le contenu, marque le BE modifié et, côté serveur, notifie les clients. */
    public void changer(ContenuSeau nouveau) {
        this.contenu = nouveau;
        setChanged();
        // level is null before the block entity joins a world, and on the client only the local
        // copy changes; the flags push the update to clients and notify neighbours.
        if (level != null && !level.isClientSide()) {
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_CLIENTS | Block.UPDATE_NEIGHBORS);
        }
    }

    /** Marque ce seau comme repris. */
    public void reprendre() {
        this.repris = true;
    }

    public boolean repris() {
        return repris;
    }

    /** Reconstitue l'{@link ItemStack} associé à ce BE — vide ou avec composant CONTENU_SEAU. */
    public ItemStack enObjet() {
        // Mirrors collectImplicitComponents: empty content gives a plain SEAU_VIDE with no
        // component, anything else gives SEAU_DE_POULET carrying the content.
        if (contenu.vide()) return new ItemStack(BralaNex.SEAU_VIDE.get());
        ItemStack pile = new ItemStack(BralaNex.SEAU_DE_POULET.get());
        pile.set(BralaNex.CONTENU_SEAU.get(), contenu);
        return pile;
    }

    @Override
    protected void applyImplicitComponents(BlockEntity.DataComponentInput composants) {
        super.applyImplicitComponents(composants);
        // An item without the component places an empty bucket.
        this.contenu = composants.getOrDefault(BralaNex.CONTENU_SEAU.get(), ContenuSeau.VIDE);
    }

    @Override
    protected void collectImplicitComponents(DataComponentMap.Builder composants) {
        super.collectImplicitComponents(composants);
        // Empty content is left out, so the dropped item has no CONTENU_SEAU component.
        if (!contenu.vide()) composants.set(BralaNex.CONTENU_SEAU.get(), contenu);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registres) {
        super.loadAdditional(tag, registres);
        // A missing key or a failed parse both yield VIDE; the registry-aware ops let the codec
        // resolve registered entries.
        this.contenu = tag.contains("contenu")
                ? ContenuSeau.CODEC.parse(registres.createSerializationContext(NbtOps.INSTANCE), tag.get("contenu"))
                        .result().orElse(ContenuSeau.VIDE)
                : ContenuSeau.VIDE;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registres) {
        super.saveAdditional(tag, registres);
        // If encoding fails, no "contenu" key is written, and a later load reads VIDE.
        ContenuSeau.CODEC.encodeStart(registres.createSerializationContext(NbtOps.INSTANCE), contenu)
                .result().ifPresent(t -> tag.put("contenu", t));
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registres) {
        CompoundTag tag = super.getUpdateTag(registres);
        // Reuses the save logic so the client's update tag carries the same "contenu" entry sent
        // through getUpdatePacket.
        saveAdditional(tag, registres);
        return tag;
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
