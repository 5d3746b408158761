// Replacement.
package com.morefood.cuisine.client;

import com.mojang.blaze3d.vertex.*;
import com.morefood.cuisine.*;

import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.world.item.*;

public final class RenduMorceaux {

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
