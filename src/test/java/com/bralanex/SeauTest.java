package com.bralanex;

import static org.junit.jupiter.api.Assertions.*;

import com.bralanex.client.BralaNexClient;
import com.bralanex.client.RenduSeau;
import com.bralanex.seau.ContenuSeau;
import com.bralanex.seau.SeauBlock;
import com.bralanex.seau.SeauBlockEntity;
import com.bralanex.seau.SeauItem;
import com.morefood.cuisine.Cuisine;
import com.morefood.cuisine.Morceau;
import com.morefood.cuisine.MorceauItem;
import com.morefood.cuisine.Panure;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Les travaux du seau (1 à 9), joués comme un joueur, par le gameMode du client et les ticks. */
class SeauTest {

    private static final BlockPos SOL = new BlockPos(0, 63, 2);
    private static final BlockPos POSE = SOL.above();
    private ServerPlayer joueur;

    @BeforeEach
    void ouvrir() throws Exception {
        joueur = Jeu.monde();
        joueur.getFoodData().setFoodLevel(10);
    }

    private static ItemStack frit(Morceau morceau, int nombre) {
        return Cuisine.morceau(morceau, MorceauItem.Etape.FRIT, Panure.SPICY, nombre);
    }

    private void tenir(ItemStack pile) {
        joueur.setItemInHand(InteractionHand.MAIN_HAND, pile);
    }

    private void accroupi(boolean oui) {
        joueur.setShiftKeyDown(oui);
        Jeu.jeu.player.setShiftKeyDown(oui);
    }

    private void manger() {
        Jeu.jeu.gameMode.useItem(Jeu.jeu.player, InteractionHand.MAIN_HAND);
    }

    /** Pose un seau vide sur le sol, y met les morceaux donnés et vide la main. */
    private SeauBlockEntity seau(Morceau... morceaux) {
        tenir(new ItemStack(BralaNex.SEAU_VIDE.get()));
        Jeu.clic(SOL, Direction.UP);
        for (Morceau morceau : morceaux) {
            tenir(frit(morceau, 1));
            Jeu.clic(POSE, Direction.UP);
        }
        tenir(ItemStack.EMPTY);
        return (SeauBlockEntity) joueur.level().getBlockEntity(POSE);
    }

    private List<ItemEntity> tombes() {
        return joueur.level().getEntitiesOfClass(ItemEntity.class, new AABB(POSE).inflate(2), e -> true);
    }

    @Test
    void chargement() {
        assertSame(BralaNex.SEAU.get(), BuiltInRegistries.BLOCK.get(BralaNex.id("seau_de_poulet")));
        assertSame(BralaNex.SEAU_DE_POULET.get(), BuiltInRegistries.ITEM.get(BralaNex.id("seau_de_poulet")));
        assertSame(BralaNex.LIVRE.get(), BuiltInRegistries.ITEM.get(BralaNex.id("livre")));
        assertSame(BralaNex.SEAU_BE.get(), BuiltInRegistries.BLOCK_ENTITY_TYPE.get(BralaNex.id("seau_de_poulet")));
        assertSame(BralaNex.CONTENU_SEAU.get(), BuiltInRegistries.DATA_COMPONENT_TYPE.get(BralaNex.id("contenu_seau")));
        assertEquals(16, BuiltInRegistries.ITEM.get(BralaNex.id("seau_vide")).getDefaultMaxStackSize());
        assertEquals(1, BralaNex.SEAU_DE_POULET.get().getDefaultMaxStackSize());
        assertEquals("[1 morefood_bralanex:livre, 1 morefood_bralanex:seau_vide]",
                BuiltInRegistries.CREATIVE_MODE_TAB.get(BralaNex.id(BralaNex.MODID)).getDisplayItems().toString());
        assertInstanceOf(BralaNexClient.SeauRenderer.class, Jeu.jeu.getBlockEntityRenderDispatcher().getRenderer(seau()));
        IClientItemExtensions extensions = IClientItemExtensions.of(BralaNex.SEAU_VIDE.get());
        assertSame(extensions, IClientItemExtensions.of(BralaNex.SEAU_DE_POULET.get()));
        assertInstanceOf(RenduSeau.class, extensions.getCustomRenderer());
    }

    @Test
    void poserUnSeauVide() {
        tenir(new ItemStack(BralaNex.SEAU_VIDE.get(), 2));
        Jeu.clic(SOL, Direction.UP);
        // The player looks south, so the bucket faces north, towards him.
        assertEquals(Direction.NORTH, joueur.level().getBlockState(POSE).getValue(SeauBlock.FACING));
        assertTrue(((SeauBlockEntity) joueur.level().getBlockEntity(POSE)).contenu().vide());
        assertEquals(1, joueur.getMainHandItem().getCount());
        BlockPos enLAir = POSE.offset(0, 5, 0);
        assertEquals(InteractionResult.FAIL, Jeu.clic(enLAir, Direction.UP));
        assertTrue(joueur.level().getBlockState(enLAir).isAir());
    }

    @Test
    void remplirLeSeau() {
        SeauBlockEntity seau = seau();
        tenir(frit(Morceau.TENDER, 5));
        for (int i = 0; i < 3; i++) Jeu.clic(POSE, Direction.UP);
        assertEquals(2, seau.contenu().combien(Morceau.TENDER));
        assertEquals(3, joueur.getMainHandItem().getCount());
        assertEquals("The bucket takes only fried pieces: 2 tenders, 3 nuggets and 3 thighs at most.",
                joueur.lastMessage.getString());
        joueur.setGameMode(GameType.CREATIVE);
        for (Morceau morceau : List.of(Morceau.NUGGET, Morceau.CUISSE)) {
            tenir(frit(morceau, 1));
            for (int i = 0; i < 3; i++) Jeu.clic(POSE, Direction.UP);
            assertEquals(1, joueur.getMainHandItem().getCount());
        }
        assertTrue(seau.contenu().complet());
        Jeu.clic(POSE, Direction.UP);
        assertEquals("The bucket is full: 2 tenders, 3 nuggets and 3 thighs at most.", joueur.lastMessage.getString());
    }

    @Test
    void mangerDuSeauPose() {
        assertEquals(InteractionResult.PASS, Jeu.clic(seau().getBlockPos(), Direction.UP));
        SeauBlockEntity seau = seau(Morceau.NUGGET, Morceau.CUISSE);
        Jeu.clic(POSE, Direction.UP);
        Jeu.clic(POSE, Direction.UP);
        Jeu.ticks(19);
        assertEquals(2, seau.contenu().morceaux().size());
        Jeu.ticks(1);
        assertEquals(0, seau.contenu().combien(Morceau.CUISSE));
        assertEquals(1, seau.contenu().combien(Morceau.NUGGET));
        assertEquals(16, joueur.getFoodData().getFoodLevel());
        joueur.getFoodData().setFoodLevel(20);
        Jeu.clic(POSE, Direction.UP);
        Jeu.ticks(20);
        assertEquals(1, seau.contenu().morceaux().size());
    }

    @Test
    void reprendreLeSeau() {
        seau(Morceau.TENDER);
        accroupi(true);
        Jeu.clic(POSE, Direction.UP);
        assertTrue(joueur.level().getBlockState(POSE).isAir());
        assertTrue(joueur.getMainHandItem().is(BralaNex.SEAU_DE_POULET.get()));
        assertEquals(1, SeauItem.contenu(joueur.getMainHandItem()).combien(Morceau.TENDER));
        assertTrue(tombes().isEmpty());
    }

    @Test
    void poserUnSeauPlein() {
        seau(Morceau.TENDER, Morceau.NUGGET);
        accroupi(true);
        Jeu.clic(POSE, Direction.UP);
        assertEquals(InteractionResult.FAIL, Jeu.clic(POSE.offset(0, 5, 0), Direction.UP));
        Jeu.clic(SOL, Direction.UP);
        assertEquals(2, ((SeauBlockEntity) joueur.level().getBlockEntity(POSE)).contenu().morceaux().size());
        assertTrue(joueur.getMainHandItem().isEmpty());
    }

    @Test
    void mangerDuSeauEnMain() {
        seau(Morceau.NUGGET, Morceau.CUISSE);
        accroupi(true);
        Jeu.clic(POSE, Direction.UP);
        accroupi(false);
        joueur.setItemInHand(InteractionHand.OFF_HAND, joueur.getMainHandItem().copy());
        assertEquals(InteractionResult.PASS, Jeu.jeu.gameMode.useItem(Jeu.jeu.player, InteractionHand.OFF_HAND));
        manger();
        Jeu.ticks(20);
        assertEquals(16, joueur.getFoodData().getFoodLevel());
        assertEquals(1, SeauItem.contenu(joueur.getMainHandItem()).combien(Morceau.NUGGET));
        manger();
        Jeu.ticks(20);
        assertTrue(joueur.getMainHandItem().is(BralaNex.SEAU_VIDE.get()));
        assertEquals(InteractionResult.PASS, Jeu.jeu.gameMode.useItem(Jeu.jeu.player, InteractionHand.MAIN_HAND));
    }

    @Test
    void casserLeSeau() {
        seau(Morceau.TENDER);
        joueur.level().removeBlock(POSE, false);
        seau(Morceau.NUGGET);
        joueur.level().setBlock(SOL, Blocks.AIR.defaultBlockState(), 3);
        assertTrue(joueur.level().getBlockState(POSE).isAir());
        List<ItemEntity> tombes = tombes();
        assertEquals(1, SeauItem.contenu(tombes.get(0).getItem()).combien(Morceau.TENDER));
        assertEquals(1, SeauItem.contenu(tombes.get(1).getItem()).combien(Morceau.NUGGET));
        assertTrue(BralaNex.SEAU.get().getCloneItemStack(joueur.level(), POSE, null).is(BralaNex.SEAU_VIDE.get()));
        var etat = BralaNex.SEAU.get().defaultBlockState();
        assertEquals(Direction.EAST, etat.rotate(Rotation.CLOCKWISE_90).getValue(SeauBlock.FACING));
        assertEquals(Direction.SOUTH, etat.mirror(Mirror.LEFT_RIGHT).getValue(SeauBlock.FACING));
    }

    @Test
    void infobulle() {
        ItemStack pile = new ItemStack(BralaNex.SEAU_DE_POULET.get());
        pile.set(BralaNex.CONTENU_SEAU.get(), ContenuSeau.VIDE.avec(frit(Morceau.TENDER, 1)).avec(frit(Morceau.NUGGET, 1)));
        List<Component> lignes = new ArrayList<>();
        pile.getItem().appendHoverText(pile, Item.TooltipContext.EMPTY, lignes, TooltipFlag.NORMAL);
        assertEquals("Tenders 1/2, nuggets 1/3, thighs 0/3", lignes.get(0).getString());
        assertEquals("Sneak and right-click the top of a block to put it down", lignes.get(1).getString());
    }

    /** A gesture's effect finds the bucket emptied or replaced, or the player on another slot: nothing is eaten. */
    @Test
    void effetsTardifs() {
        SeauBlockEntity seau = seau(Morceau.NUGGET);
        Jeu.clic(POSE, Direction.UP);
        seau.changer(ContenuSeau.VIDE);
        Jeu.ticks(20);
        seau(Morceau.NUGGET);
        Jeu.clic(POSE, Direction.UP);
        joueur.level().removeBlock(POSE, false);
        SeauBlockEntity nouveau = seau(Morceau.NUGGET);
        Jeu.ticks(20);
        assertEquals(1, nouveau.contenu().morceaux().size());
        accroupi(true);
        Jeu.clic(POSE, Direction.UP);
        accroupi(false);
        manger();
        joueur.getInventory().selected = 1;
        Jeu.ticks(20);
        assertEquals(1, SeauItem.contenu(joueur.getInventory().items.get(0)).morceaux().size());
        assertEquals(10, joueur.getFoodData().getFoodLevel());
    }
}
