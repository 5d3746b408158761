package com.bralanex;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** Démarre le jeu par le chargement du lanceur, une fois par JVM, et agit comme un joueur. */
public final class Jeu {

    public static Minecraft jeu;

    /** Ouvre un monde neuf et rend le joueur côté serveur. */
    public static ServerPlayer monde() throws Exception {
        if (jeu == null) jeu = Main.load(new File("target/jeu"));
        new File("target/jeu/saves/monde").mkdirs();
        jeu.createWorldOpenFlows().openWorld("monde", jeu::stop);
        return jeu.getSingleplayerServer().getPlayerList().getPlayer(jeu.player.getUUID());
    }

    public static void ticks(int nombre) {
        for (int i = 0; i < nombre; i++) jeu.tick();
    }

    /** Clic droit de la main principale sur une face du bloc. */
    public static InteractionResult clic(BlockPos pos, Direction face) {
        return jeu.gameMode.useItemOn(jeu.player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(pos), face, pos, false));
    }
}
