/*
 * Runs scripted in-game test scenarios when the system property is set, driven by the client tick.
 * Before a world is loaded, it presses confirmation buttons on whatever screen is open. Once a
 * player and level exist, it closes menus and counts ticks. At tick 80 it fills the static ETAPES
 * queue with every step of the scenario, ending with stopping the game, and from then on runs one
 * step per tick. The helpers only append steps: waits are empty steps, serveur() defers an action
 * to the integrated server thread, and cliquer() and photo() act on the client.
 */
package com.bralanex.client;

import com.bralanex.BralaNex;
import com.bralanex.seau.SeauBlock;
import com.bralanex.seau.SeauBlockEntity;
import com.morefood.cuisine.Cuisine;
import com.morefood.cuisine.Morceau;
import com.morefood.cuisine.MorceauItem;
import com.morefood.cuisine.Panure;
import com.morefood.cuisine.table.TableBlock;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Screenshot;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

/**
 * Scénarios d'essai, déclenchés par la propriété système
 * {@code morefood_bralanex.essai} (ex. {@code seau}) : les étapes sont
 * jouées une par tick, photos à l'appui, puis le jeu s'arrête.
 */
@EventBusSubscriber(modid = BralaNex.MODID, value = Dist.CLIENT)
public final class Essais {

    /**
     * The value picks the scenario, and "seau" is the only one handled.
     */
    private static final String PROPRIETE = "morefood_bralanex.essai";
    /**
     * The whole queue is built during one tick before any step runs, so steps must read shared
     * values such as ou[0] only when they run.
     */
    private static final List<Runnable> ETAPES = new ArrayList<>();
    /**
     * Advances only on ticks where a player and level exist.
     */
    private static int tick;
    private static int attenteEcran;

    private Essais() {}

    @SubscribeEvent
    static void aChaqueTick(ClientTickEvent.Post evenement) {
        String nom = System.getProperty(PROPRIETE);
        var jeu = Minecraft.getInstance();

        // Because of &&, attenteEcran is incremented only while waiting on a screen with no
        // player, so the buttons are scanned every 40th such tick, about every two seconds at 20
        // ticks per second.
        if (nom != null && jeu.player == null && jeu.screen != null
                && ++attenteEcran % 40 == 0) {
            for (Object objet : jeu.screen.children()) {
                if (objet instanceof Button b) {
                    String t = b.getMessage().getString().toLowerCase(Locale.ROOT);
                    // A label matches if it contains proceed, continue or yes, or is exactly load,
                    // unless it also contains backup or cancel. The break presses at most one
                    // button per scan.
                    if ((t.contains("proceed") || t.contains("continue")
                            || t.contains("yes") || t.equals("load"))
                            && !t.contains("backup") && !t.contains("cancel")) {
                        b.onPress();
                        break;
                    }
                }
            }
        }

        // Le jeu joue tout seul : on le garde au premier plan.
        if (nom == null || jeu.player == null || jeu.level == null) return;
        // Keeps the game ticking without window focus, and any screen is closed on every tick so
        // no menu blocks the steps.
        jeu.options.pauseOnLostFocus = false;
        if (jeu.screen != null) jeu.setScreen(null);
        tick++;

        // Runs once only. An unknown name only logs a message, but the preparation steps and
        // jeu::stop are still queued, so the game still stops.
        if (tick == 80) {
            preparer();
            switch (nom) {
                case "seau" -> seau();
                default -> journal("essai inconnu : " + nom);
            }
            ETAPES.add(jeu::stop);
        }

        // tick > 80 keeps the queue from being consumed on the tick it was built. Once it is
        // empty, nothing more happens.
        if (tick > 80 && !ETAPES.isEmpty()) {
            ETAPES.remove(0).run();
        }
    }

    /**
     * Pose une table et un seau devant le joueur, y jette des morceaux frits,
     * reprend le seau en main et l'utilise, photos à l'appui.
     */
    private static void seau() {
        // Lambdas can only capture effectively final variables, so the bucket position is written
        // into this one-slot array by the first server step and read by later steps.
        var ou = new BlockPos[1];
        serveur(joueur -> {
            var o = joueur.blockPosition();
            // The table goes two blocks north of the feet and the bucket on top of it, e.g. feet
            // at (10,64,10) give a table at (10,64,8) and a bucket at (10,65,8). Yaw 180 turns the
            // player north to face them.
            var table = o.offset(0, 0, -2);
            ou[0] = table.above();
            var t = Cuisine.TABLE.get().defaultBlockState()
                    .setValue(TableBlock.FACING, Direction.SOUTH);
            joueur.serverLevel().setBlock(table, t, Block.UPDATE_ALL);
            // setBlock does not run placement hooks, so the table's setPlacedBy is called by hand.
            t.getBlock().setPlacedBy(joueur.serverLevel(), table, t,
                    joueur, ItemStack.EMPTY);
            joueur.serverLevel().setBlock(ou[0],
                    BralaNex.SEAU.get().defaultBlockState()
                            .setValue(SeauBlock.FACING, Direction.SOUTH),
                    Block.UPDATE_ALL);
            joueur.getServer().setDifficulty(Difficulty.EASY, true);
            // A food level of 4 is below full, so eating is possible later, and the last step logs
            // the level again.
            joueur.getFoodData().setFoodLevel(4);
            joueur.setGameMode(GameType.SURVIVAL);
            joueur.connection.teleport(o.getX() + 0.5, o.getY(), o.getZ() + 0.5, 180f, 40f);
        });
        attendre(5);

        // Huit morceaux frits, jetés un à un dans le seau.
        Object[][] morceaux = {
                {Morceau.CUISSE, Panure.BASIQUE}, {Morceau.CUISSE, Panure.SPICY},
                {Morceau.CUISSE, Panure.CHILI}, {Morceau.TENDER, Panure.BASIQUE},
                {Morceau.TENDER, Panure.SPICY}, {Morceau.NUGGET, Panure.CHILI},
                {Morceau.NUGGET, Panure.BASIQUE}, {Morceau.NUGGET, Panure.SPICY},
        };
        for (int i = 0; i < morceaux.length; i++) {
            // A copy goes into slot 0 for each click, so p itself is never consumed.
            var p = Cuisine.morceau((Morceau) morceaux[i][0],
                    MorceauItem.Etape.FRIT, (Panure) morceaux[i][1], 1);
            serveur(joueur -> joueur.getInventory().setItem(0, p.copy()));
            cliquer(ou);
            // After the third click (i = 2), the three CUISSE pieces are in and a close-up is
            // taken.
            if (i == 2) dePres(ou, "seau_1_cuisses");
        }
        dePres(ou, "seau_2_plein");
        // Casts the block entity at ou[0] to SeauBlockEntity to log its contents.
        serveur(joueur -> journal("seau : "
                + ((SeauBlockEntity) joueur.level().getBlockEntity(ou[0])).contenu().morceaux()));

        // On se cale devant le seau : photos du geste, de près.
        serveur(joueur -> {
            joueur.getInventory().clearContent();
            // Stands the player at table height, 1.6 blocks south of the bucket, looking north and
            // down, with an empty inventory for the next click.
            joueur.connection.teleport(ou[0].getX() + 0.5, ou[0].getY() - 1, ou[0].getZ() + 1.6, 180f, 35f);
        });
        attendre(6);
        cliquer(ou);
        // Six photos, taken every three ticks after the click.
        for (int k = 1; k <= 6; k++) {
            attendre(3);
            photo("seau_3_geste_" + k);
        }

        attendre(20);

        // Clic accroupi sur le seau, puis ce que le joueur a en main.
        serveur(joueur -> joueur.setShiftKeyDown(true));
        // Crouching is set on both the server player and the client player around the click, then
        // cleared on both.
        ETAPES.add(() -> Minecraft.getInstance().player.setShiftKeyDown(true));
        cliquer(ou);
        ETAPES.add(() -> Minecraft.getInstance().player.setShiftKeyDown(false));
        serveur(joueur -> {
            joueur.setShiftKeyDown(false);
            // Pitch 0 levels the view for the photo of the held item.
            joueur.connection.teleport(joueur.getX(), joueur.getY(), joueur.getZ(), 180f, 0f);
            journal("en main : " + joueur.getMainHandItem().getHoverName().getString()
                    + " " + joueur.getMainHandItem().getComponents());
        });
        attendre(15);
        photo("seau_4_en_main");

        ETAPES.add(() -> Minecraft.getInstance().gameMode.useItem(
                Minecraft.getInstance().player, InteractionHand.MAIN_HAND));
        // The first photo comes 8 ticks after the use, then every 3 ticks, i.e. at 8, 11, …, 29.
        for (int k = 1; k <= 8; k++) {
            attendre(k == 1 ? 8 : 3);
            photo("seau_5_en_main_" + k);
        }

        attendre(20);
        serveur(joueur -> journal("faim " + joueur.getFoodData().getFoodLevel()));
    }

    /**
     * Dégage la place autour du joueur, pose un sol, retire les autres entités
     * et vide l'inventaire ; jour, beau temps, difficulté paisible.
     */
    private static void preparer() {
        serveur(joueur -> {
            var serveur = joueur.getServer();
            serveur.setDifficulty(Difficulty.PEACEFUL, true);
            serveur.overworld().setDayTime(6000L);
            // Daytime and clear weather for 6000 ticks.
            serveur.overworld().setWeatherParameters(6000, 0, false, false);

            var pieds = joueur.blockPosition();
            // Clears a box from x-6..7, y+0..4 and z-7..3 around the feet, which is 14×5×11 = 770
            // blocks, then floors the layer below with 154 blocks.
            for (var p : BlockPos.betweenClosed(pieds.offset(-6, 0, -7), pieds.offset(7, 4, 3))) {
                joueur.serverLevel().setBlock(p, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
            }
            for (var p : BlockPos.betweenClosed(pieds.offset(-6, -1, -7), pieds.offset(7, -1, 3))) {
                joueur.serverLevel().setBlock(p, Blocks.POLISHED_ANDESITE.defaultBlockState(), Block.UPDATE_ALL);
            }
            // Discards every non-player entity within 12 blocks of the feet.
            for (var e : joueur.serverLevel().getEntitiesOfClass(Entity.class,
                    new AABB(pieds).inflate(12), autre -> !(autre instanceof ServerPlayer))) {
                e.discard();
            }
            joueur.getInventory().clearContent();
        });
        attendre(10);
    }

    /** Clic droit côté client sur le bloc, avec l'emplacement 0 en main. */
    private static void cliquer(BlockPos[] ou) {
        // Selects hotbar slot 0 on the client, waits two ticks, then uses the top face at a point
        // 0.3 below the block's centre.
        ETAPES.add(() -> Minecraft.getInstance().player.getInventory().selected = 0);
        attendre(2);
        ETAPES.add(() -> {
            var jeu = Minecraft.getInstance();
            jeu.gameMode.useItemOn(jeu.player, InteractionHand.MAIN_HAND,
                    new BlockHitResult(Vec3.atCenterOf(ou[0]).add(0, -0.3, 0),
                            Direction.UP, ou[0], false));
        });
        attendre(4);
    }

    /**
     * Takes a close-up in spectator mode at 1.1 blocks and pitch 50, then returns to survival at
     * the standard spot, 1.6 blocks away at pitch 40.
     */
    private static void dePres(BlockPos[] ou, String nom) {
        serveur(joueur -> {
            joueur.setGameMode(GameType.SPECTATOR);
            joueur.connection.teleport(ou[0].getX() + 0.5,
                    ou[0].getY() - 1.0, ou[0].getZ() + 1.1, 180f, 50f);
        });
        attendre(12);
        photo(nom);
        serveur(joueur -> {
            joueur.setGameMode(GameType.SURVIVAL);
            joueur.connection.teleport(ou[0].getX() + 0.5, ou[0].getY() - 1, ou[0].getZ() + 1.6, 180f, 40f);
        });
        attendre(4);
    }

    private static void attendre(int ticks) {
        // Each empty step uses up one tick, since one step runs per tick.
        for (int i = 0; i < ticks; i++) ETAPES.add(() -> {});
    }

    private static void photo(String nom) {
        ETAPES.add(() -> {
            var jeu = Minecraft.getInstance();
            // Saves the frame into the game directory under the given name and ignores the result
            // message.
            Screenshot.grab(jeu.gameDirectory, nom + ".png",
                    jeu.getMainRenderTarget(), message -> {});
        });
    }

    private static void journal(String texte) {
        System.out.println("[essai] " + texte);
    }

    /**
     * Runs the action on the integrated server thread, looking the player up by the client
     * player's UUID when the step runs. It needs a singleplayer world.
     */
    private static void serveur(Consumer<ServerPlayer> action) {
        ETAPES.add(() -> {
            var jeu = Minecraft.getInstance();
            var serveur = jeu.getSingleplayerServer();
            var id = jeu.player.getUUID();
            serveur.execute(() -> action.accept(serveur.getPlayerList().getPlayer(id)));
        });
    }
}
