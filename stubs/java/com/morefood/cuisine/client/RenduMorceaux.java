// Replaces the other mod's RenduMorceaux: draws a piece as one textured quad, as high as the piece.
package com.morefood.cuisine.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.morefood.cuisine.MorceauItem;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.ItemStack;

public final class RenduMorceaux {

    private RenduMorceaux() {}

    public static void morceau(PoseStack pose, MultiBufferSource tampons, int lumiere, ItemStack morceau) {
        float h = morceau.getItem() instanceof MorceauItem m ? m.morceau().hauteur() / 16.0F : 0.25F;
        VertexConsumer v = tampons.getBuffer(RenderType.cutout());
        PoseStack.Pose p = pose.last();
        float[][] coins = {{-0.125F, 0.0F, 0.0F, 1.0F}, {0.125F, 0.0F, 1.0F, 1.0F}, {0.125F, h, 1.0F, 0.0F}, {-0.125F, h, 0.0F, 0.0F}};
        for (float[] c : coins) {
            v.addVertex(p, c[0], c[1], 0.0F).setColor(255, 255, 255, 255).setUv(c[2], c[3])
                    .setOverlay(OverlayTexture.NO_OVERLAY).setLight(lumiere).setNormal(p, 0.0F, 0.0F, 1.0F);
        }
    }
}
