package com.bralanex;

import static org.junit.jupiter.api.Assertions.*;

import com.bralanex.seau.ContenuSeau;
import com.bralanex.seau.SeauBlock;
import com.bralanex.seau.SeauBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.morefood.cuisine.Cuisine;
import com.morefood.cuisine.Morceau;
import com.morefood.cuisine.MorceauItem;
import com.morefood.cuisine.Panure;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

/** Le dessin des seaux (11), lu dans les sommets que reçoit un tampon d'essai. */
class RenduTest {

    private static final BlockPos POS = new BlockPos(0, 64, 2);
    /** Le carton : seize faces vues des deux côtés et un fond de seize quads, quatre sommets chacun. */
    private static final int CARTON = (16 * 2 + 16) * 4;

    private static List<Vector3f> dessiner(Consumer<MultiBufferSource> dessin) {
        List<Vector3f> sommets = new ArrayList<>();
        VertexConsumer tampon = new VertexConsumer() {
            @Override
            public VertexConsumer addVertex(float x, float y, float z) {
                sommets.add(new Vector3f(x, y, z));
                return this;
            }
        };
        dessin.accept(type -> tampon);
        return sommets;
    }

    @Test
    void dessinerLesSeaux() throws Exception {
        ServerLevel monde = Jeu.monde().serverLevel();
        monde.setBlock(POS, BralaNex.SEAU.get().defaultBlockState(), Block.UPDATE_ALL);
        SeauBlockEntity seau = (SeauBlockEntity) monde.getBlockEntity(POS);
        ItemStack tender = Cuisine.morceau(Morceau.TENDER, MorceauItem.Etape.FRIT, Panure.BASIQUE, 1);
        seau.changer(ContenuSeau.VIDE.avec(tender).avec(tender.copy()));
        var rendu = Jeu.jeu.getBlockEntityRenderDispatcher().getRenderer(seau);
        Consumer<MultiBufferSource> pose = tampons -> rendu.render(seau, 0.0F, new PoseStack(), tampons, 0, 0);
        List<Vector3f> nord = dessiner(pose);
        assertEquals(CARTON + 2 * 4, nord.size());

        // A south-facing bucket is the north-facing one turned half a turn about its centre.
        monde.setBlock(POS, seau.getBlockState().setValue(SeauBlock.FACING, Direction.SOUTH), Block.UPDATE_ALL);
        List<Vector3f> sud = dessiner(pose);
        Vector3f dernier = nord.get(nord.size() - 1);
        assertEquals(1.0F - dernier.x, sud.get(sud.size() - 1).x, 1e-5);
        assertEquals(1.0F - dernier.z, sud.get(sud.size() - 1).z, 1e-5);

        monde.setBlock(POS.below(), new Block(BlockBehaviour.Properties.of()) {
            @Override
            protected VoxelShape getShape(BlockState etat, BlockGetter m, BlockPos p, CollisionContext c) {
                return Block.box(0, 0, 0, 16, 8, 16);
            }
        }.defaultBlockState(), Block.UPDATE_ALL);
        assertEquals(sud.get(0).y - 0.5F, dessiner(pose).get(0).y, 1e-5);

        Jeu.jeu.player.setItemInHand(InteractionHand.MAIN_HAND, seau.enObjet());
        var enMain = IClientItemExtensions.of(BralaNex.SEAU_DE_POULET.get()).getCustomRenderer();
        Consumer<MultiBufferSource> tenu = tampons -> enMain.renderByItem(Jeu.jeu.player.getMainHandItem(),
                ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, new PoseStack(), tampons, 0, 0);
        assertEquals(CARTON + 2 * 4, dessiner(tenu).size());
        Jeu.jeu.gameMode.useItem(Jeu.jeu.player, InteractionHand.MAIN_HAND);
        assertEquals(CARTON + 4, dessiner(tenu).size());
        Jeu.ticks(10);
        assertEquals(4, dessiner(tenu).size());
    }
}
