package com.bralanex.client;

import com.bralanex.BralaNex;
import com.bralanex.seau.SeauBlock;
import com.bralanex.seau.SeauBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.morefood.cuisine.plateau.PlateauBlock;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

/** Le rendu du seau : les morceaux posés selon le contenu. */
@EventBusSubscriber(modid = BralaNex.MODID, value = Dist.CLIENT)
public final class BralaNexClient {

    private BralaNexClient() {}

    @SubscribeEvent
    static void rendus(EntityRenderersEvent.RegisterRenderers event) {
        // Le seau posé est dessiné par son BER.
        event.registerBlockEntityRenderer(BralaNex.SEAU_BE.get(), SeauRenderer::new);
    }

    @SubscribeEvent
    static void extensions(RegisterClientExtensionsEvent event) {
        // Rendu d'objet commun aux deux seaux, créé à la première demande.
        event.registerItem(new IClientItemExtensions() {
                    // Shared by both items and made lazily, on first render request rather than at
                    // registration.
                    private RenduSeau rendu;

                    @Override
                    public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                        if (rendu == null) rendu = new RenduSeau();
                        return rendu;
                    }
                },
                BralaNex.SEAU_VIDE.get(), BralaNex.SEAU_DE_POULET.get());
    }

    public static class SeauRenderer implements BlockEntityRenderer<SeauBlockEntity> {

        public SeauRenderer(BlockEntityRendererProvider.Context contexte) {}

        @Override
        public void render(SeauBlockEntity seau, float partiel,
                           PoseStack pose, MultiBufferSource tampons, int lumiere, int recouvrement) {
            // The drawing needs the level for the resting height, so nothing is drawn without one.
            if (seau.getLevel() == null) return;
            pose.pushPose();
            // À la hauteur d'appui donnée par le plateau.
            pose.translate(0.5, PlateauBlock.appui(seau.getLevel(), seau.getBlockPos()), 0.5);
            // Turns the model to face the block's FACING, measured from 180°, so a north-facing
            // bucket is not rotated.
            pose.mulPose(Axis.YP.rotationDegrees(180F - seau.getBlockState()
                    .getValue(SeauBlock.FACING).toYRot()));

            // Same drawing as the item renderer; false marks the placed-block case.
            RenduSeau.seau(pose, tampons, lumiere, seau.contenu(), false);

            pose.popPose();
        }
    }
}
