/*
 * Handles the chicken bucket as an item, whose content lives only in the CONTENU_SEAU component.
 * Shift-clicking the top face of a block places the bucket block on the server, hands the content
 * to the new block entity and consumes one item. Using it in the main hand eats the top piece
 * through a gesture. The eating effect may run later, so it re-reads the held stack and checks the
 * hotbar slot before removing anything. The tooltip lists the count for each piece type.
 */
package com.bralanex.seau;

import com.bralanex.BralaNex;
import com.morefood.cuisine.Morceau;
import com.morefood.cuisine.plateau.Bouchees;
import com.morefood.repas.api.Gestes;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** Seau de poulet : Shift + clic droit sur le dessus d'un bloc le pose ; clic droit en main principale mange le morceau du dessus. Le contenu est porté par le composant {@link BralaNex#CONTENU_SEAU}. */
public class SeauItem extends Item {

    /**
     * Gesture played while eating from the bucket in hand.
     */
    private static final ResourceLocation MANGER = BralaNex.id("gestes/seau_en_main");

    public SeauItem(Properties proprietes) {
        super(proprietes);
    }

    public static ContenuSeau contenu(ItemStack pile) {
        // A stack without the component reads as VIDE, so it behaves as an empty bucket everywhere
        // below.
        return pile.getOrDefault(BralaNex.CONTENU_SEAU.get(), ContenuSeau.VIDE);
    }

    @Override
    public InteractionResult useOn(UseOnContext contexte) {
        // Shift + clic droit sur le dessus d'un bloc : pose le seau debout avec son contenu. Autrement, rien.
        if (contexte.getClickedFace() != Direction.UP) return InteractionResult.PASS;
        Player joueur = contexte.getPlayer();
        // With no player or without sneaking, PASS lets other handlers act.
        if (joueur == null || !joueur.isShiftKeyDown()) return InteractionResult.PASS;
        BlockPlaceContext pose = new BlockPlaceContext(contexte);
        BlockState etat = BralaNex.SEAU.get().getStateForPlacement(pose);
        Level monde = contexte.getLevel();
        // FAIL when the block gives no placement state or the target position cannot be replaced.
        if (etat == null || !pose.canPlace()) return InteractionResult.FAIL;
        if (!monde.isClientSide()) {
            // setBlock creates the block entity, so the content can only be handed over
            // afterwards.
            monde.setBlock(pose.getClickedPos(), etat, Block.UPDATE_ALL);
            if (monde.getBlockEntity(pose.getClickedPos()) instanceof SeauBlockEntity seau) {
                seau.changer(contenu(contexte.getItemInHand()));
            }
            monde.playSound(null, pose.getClickedPos(), SoundEvents.WOOL_PLACE, SoundSource.BLOCKS, 0.7f, 1.0f);
            // The item is shrunk on the server only; the client just gets a success result for the
            // hand swing.
            contexte.getItemInHand().shrink(1);
        }
        return InteractionResult.sidedSuccess(monde.isClientSide());
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level monde, Player joueur, InteractionHand main) {
        ItemStack pile = joueur.getItemInHand(main);
        ContenuSeau contenu = contenu(pile);
        // Off hand or empty content returns PASS so the click is not consumed.
        if (main != InteractionHand.MAIN_HAND || contenu.vide()) {
            return InteractionResultHolder.pass(pile);
        }
        if (!monde.isClientSide() && joueur instanceof ServerPlayer mangeur) {
            // Ne mange que si le morceau du dessus peut l'être et que les mains sont libres.
            if (!Bouchees.peutManger(mangeur, contenu.dessus()) || Gestes.mainsPrises(mangeur)) return InteractionResultHolder.consume(pile);
            // The slot is captured now so the deferred effect can tell whether the player switched
            // slots meanwhile.
            int emplacement = mangeur.getInventory().selected;
            // Retire et mange le dessus, seulement si le seau est toujours tenu au même emplacement.
            Runnable effet = () -> {
                ItemStack tenu = mangeur.getMainHandItem();
                // The effect may run after the gesture, so it re-reads the live stack. If the
                // player moved from slot 3 to slot 4, or the stack is no longer this item or is
                // empty, nothing is eaten.
                if (mangeur.getInventory().selected != emplacement || !tenu.is(this) || contenu(tenu).vide()) return;
                ContenuSeau pris = contenu(tenu);
                ItemStack dessus = pris.dessus();
                ContenuSeau restants = pris.sansLeDessus();
                // Taking the last piece swaps the held stack for a SEAU_VIDE; otherwise the
                // smaller content is written back onto the same stack.
                if (restants.vide()) mangeur.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(BralaNex.SEAU_VIDE.get()));
                else tenu.set(BralaNex.CONTENU_SEAU.get(), restants);
                Bouchees.manger(mangeur, dessus, false);
            };
            // If the gesture does not start, the effect runs at once; the gesture gets a copy, so
            // later changes to the held stack do not alter it.
            if (!Gestes.jouer(mangeur, MANGER, pile.copy(), effet)) effet.run();
        }
        // CONSUME is returned on both sides, even when eating was refused, so the use is not
        // passed on.
        return InteractionResultHolder.consume(pile);
    }

    @Override
    public void appendHoverText(ItemStack pile, TooltipContext contexte, List<Component> lignes, TooltipFlag drapeau) {
        ContenuSeau contenu = contenu(pile);
        // Each count is paired with the matching ContenuSeau constant, in the order tender,
        // nugget, cuisse.
        lignes.add(Component.translatable("tooltip.morefood_bralanex.seau.contenu",
                contenu.combien(Morceau.TENDER), ContenuSeau.TENDERS,
                contenu.combien(Morceau.NUGGET), ContenuSeau.NUGGETS,
                contenu.combien(Morceau.CUISSE), ContenuSeau.CUISSES)
                .withStyle(ChatFormatting.GRAY));
        lignes.add(Component.translatable("tooltip.morefood_bralanex.seau.reposer").withStyle(ChatFormatting.DARK_GRAY));
    }
}
