/*
 * Draws the chicken bucket held as an item. renderByItem reads the bucket's contents from the
 * stack and the held state from EtatTenu. It then draws either the top piece alone or the whole
 * bucket, moved so that its cone is centred in the item's space. The public static seau draws the
 * carton first, then places each piece by its kind, with a separate angle counter for each kind.
 * carton builds the cone wall and its base vertex by vertex through sommet.
 */
package com.bralanex.client;

import com.bralanex.BralaNex;
import com.bralanex.seau.ContenuSeau;
import com.bralanex.seau.SeauBlock;
import com.bralanex.seau.SeauItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.morefood.cuisine.MorceauItem;
import com.morefood.cuisine.client.RenduMorceaux;
import com.morefood.repas.api.EtatTenu;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/** Le seau en main : le seau entier, ou seulement le morceau du dessus selon l'état tenu. */
public final class RenduSeau extends BlockEntityWithoutLevelRenderer {

    /**
     * Texture for every face of the carton, looked up in the block atlas each time carton runs.
     */
    private static final ResourceLocation CARTON = BralaNex.id("block/seau_carton");

    /**
     * The base class needs the block entity dispatcher and the entity models, both taken from the
     * running client.
     */
    public RenduSeau() {
        super(Minecraft.getInstance().getBlockEntityRenderDispatcher(),
                Minecraft.getInstance().getEntityModels());
    }

    @Override
    public void renderByItem(ItemStack objet, ItemDisplayContext contexte, PoseStack pile,
                             MultiBufferSource tampons, int lumiere, int recouvrement) {
        // Any other item renders as an empty bucket, so stored contents are only read from the
        // chicken bucket item.
        ContenuSeau contenu = objet.is(BralaNex.SEAU_DE_POULET.get())
                ? SeauItem.contenu(objet) : ContenuSeau.VIDE;
        String etat = EtatTenu.courant();

        pile.pushPose();
        // Moves the origin to the centre of the item's unit cube, and everything below is placed
        // relative to it.
        pile.translate(0.5f, 0.5f, 0.5f);

        // While eating or dipping, only the last piece added is drawn, as if lifted out. If the
        // top is not a MorceauItem, including an empty bucket's ItemStack.EMPTY, nothing is drawn.
        if (etat.equals("morceau") || etat.equals("trempe")) {
            ItemStack dessus = contenu.dessus();
            if (dessus.getItem() instanceof MorceauItem m) {
                // Lowers the piece by hauteur/32 of a block, so a hauteur of 8 moves it down 0.25
                // block.
                pile.translate(0.0f, -m.morceau().hauteur() / 32.0f, 0.0f);
                RenduMorceaux.morceau(pile, tampons, lumiere, dessus);
            }
        } else {
            // 0.203125 is SeauBlock.H / 2 / 16 (6.5 / 32). The cone, whose base sits at the origin
            // in seau, therefore ends up centred vertically on the item.
            pile.translate(0.0f, -0.203125f, 0.0f);
            // Any other held state draws the full bucket, and only "entame" leaves out the top
            // piece.
            seau(pile, tampons, lumiere, contenu, etat.equals("entame"));
        }

        pile.popPose();
    }

    /**
     * Le seau et son contenu, à partir d'un référentiel « posé » (centré au sol).
     *
     * @param entame omet le dernier morceau, celui qu'on est en train de manger.
     */
    public static void seau(PoseStack pile, MultiBufferSource tampons, int lumiere,
                            ContenuSeau contenu, boolean entame) {
        carton(pile, tampons, lumiere);

        List<ItemStack> morceaux = contenu.morceaux();
        // n counts the pieces to draw. With entame and 5 pieces, n is 4; with entame and no
        // pieces, n stays 0 rather than -1.
        int n = morceaux.size() - (entame && !morceaux.isEmpty() ? 1 : 0);
        // Per-kind counters give each piece of a kind its own angle, so the order in which pieces
        // were added decides where each one sits.
        int cuisses = 0;
        int tenders = 0;
        int nuggets = 0;

        // Pieces are drawn in insertion order, so the piece left out under entame is the last one,
        // the same piece ContenuSeau.dessus returns.
        for (int i = 0; i < n; i++) {
            ItemStack p = morceaux.get(i);
            // Stacks that are not pieces are skipped, but they still use up one of the n indices.
            if (!(p.getItem() instanceof MorceauItem m)) {
                continue;
            }

            // Each piece gets its own pushed pose, so its rotation and offset don't carry over to
            // the next piece.
            pile.pushPose();
            switch (m.morceau()) {
                case CUISSE -> {
                    // The pose spins around the vertical axis, then moves out and up along the
                    // turned z, then tilts back so the leg leans out of the rim. The three legs
                    // land at 90, 210 and 330 degrees.
                    pile.mulPose(Axis.YP.rotationDegrees(90.0f + cuisses++ * 120.0f));
                    pile.translate(0.0f, 0.075f, 0.0875f);
                    pile.mulPose(Axis.XP.rotationDegrees(-68.0f));
                }
                case TENDER -> {
                    // The two tenders sit opposite each other, at 30 and 210 degrees, a little
                    // higher than the legs.
                    pile.mulPose(Axis.YP.rotationDegrees(30.0f + tenders++ * 180.0f));
                    pile.translate(0.0f, 0.100f, 0.0625f);
                    pile.mulPose(Axis.XP.rotationDegrees(-72.0f));
                }
                case NUGGET -> {
                    // Nuggets turn in 110-degree steps from 200, giving 200, 310 and 420 (that is,
                    // 60). They sit highest of all and get a small roll around z.
                    pile.mulPose(Axis.YP.rotationDegrees(200.0f + nuggets++ * 110.0f));
                    pile.translate(0.0f, 0.36875f, 0.06875f);
                    pile.mulPose(Axis.ZP.rotationDegrees(14.0f));
                }
            }
            RenduMorceaux.morceau(pile, tampons, lumiere, p);
            pile.popPose();
        }
    }

    /** Le carton en cône tronqué, dessiné sommet par sommet, avec son fond. */
    private static void carton(PoseStack pile, MultiBufferSource tampons, int lumiere) {
        TextureAtlasSprite t = Minecraft.getInstance().getModelManager()
                .getAtlas(TextureAtlas.LOCATION_BLOCKS).getSprite(CARTON);
        // The cutout layer, taken from the buffer source the caller supplied.
        VertexConsumer s = tampons.getBuffer(RenderType.cutout());
        // Every vertex is transformed by the current top of the pose stack.
        PoseStack.Pose p = pile.last();

        // Sizes are SeauBlock's, in sixteenths of a block, and sommet divides them by 16.
        final int cotes = 16;

        // Sixteen slices around the cone, each spanning 22.5 degrees from a0 to a1.
        for (int i = 0; i < cotes; i++) {
            double a0 = 2.0 * Math.PI * i / cotes;
            double a1 = 2.0 * Math.PI * (i + 1) / cotes;
            // Each slice covers an eighth of the sprite across, and i % 8 starts over, so the
            // texture wraps twice around the cone; slice 9, for example, uses 1/8 to 2/8.
            float u0 = t.getU(i % 8 / 8.0f);
            float u1 = t.getU((i % 8 + 1) / 8.0f);
            float c0 = (float) Math.cos(a0);
            float s0 = (float) Math.sin(a0);
            float c1 = (float) Math.cos(a1);
            float s1 = (float) Math.sin(a1);
            // The side normal is the average of the slice's two edge directions, pointing out
            // through its middle.
            float nx = (c0 + c1) / 2.0f;
            float nz = (s0 + s1) / 2.0f;

            // The wall is emitted twice. The second pass reverses the vertex order and flips the
            // normal, so the inside of the carton is also visible and lit.
            for (int cote = 0; cote < 2; cote++) {
                // The bottom edge lies at radius R0 at height 0, and the top edge at radius R1 at
                // height H, so the cone widens upward.
                float[][] q = {
                        {SeauBlock.R0 * c0, 0.0f, SeauBlock.R0 * s0},
                        {SeauBlock.R1 * c0, SeauBlock.H, SeauBlock.R1 * s0},
                        {SeauBlock.R1 * c1, SeauBlock.H, SeauBlock.R1 * s1},
                        {SeauBlock.R0 * c1, 0.0f, SeauBlock.R0 * s1}
                };
                // Bottom corners take the sprite's V1 and top corners take V0.
                float[][] uv = {
                        {u0, t.getV1()}, {u0, t.getV0()}, {u1, t.getV0()}, {u1, t.getV1()}
                };
                int[] ordre = (cote == 0) ? new int[]{0, 1, 2, 3} : new int[]{3, 2, 1, 0};
                float sens = (cote == 0) ? 1.0f : -1.0f;
                for (int k : ordre) {
                    sommet(s, p, q[k][0], q[k][1], q[k][2], uv[k][0], uv[k][1], lumiere,
                            nx * sens, 0.0f, nz * sens);
                }
            }
        }

        // All base vertices use a single point of the sprite, 95% across and 95% down, so the base
        // gets one flat texel colour.
        float uc = t.getU(0.95f);
        float vc = t.getV(0.95f);
        // The base is a fan of 16 triangles, each sent as a quad whose first two vertices are both
        // the centre.
        for (int i = 0; i < cotes; i++) {
            double a0 = 2.0 * Math.PI * i / cotes;
            double a1 = 2.0 * Math.PI * (i + 1) / cotes;
            float x0 = (float) Math.cos(a0) * SeauBlock.R0;
            float z0 = (float) Math.sin(a0) * SeauBlock.R0;
            float x1 = (float) Math.cos(a1) * SeauBlock.R0;
            float z1 = (float) Math.sin(a1) * SeauBlock.R0;
            // The base sits 0.05 sixteenths above the ground, with its normal pointing straight
            // up.
            sommet(s, p, 0.0f, 0.05f, 0.0f, uc, vc, lumiere, 0.0f, 1.0f, 0.0f);
            sommet(s, p, 0.0f, 0.05f, 0.0f, uc, vc, lumiere, 0.0f, 1.0f, 0.0f);
            sommet(s, p, x1, 0.05f, z1, uc, vc, lumiere, 0.0f, 1.0f, 0.0f);
            sommet(s, p, x0, 0.05f, z0, uc, vc, lumiere, 0.0f, 1.0f, 0.0f);
        }
    }

    /**
     * Each vertex gets opaque white colour, so the sprite shows unchanged. It also gets no
     * overlay, the caller's light, and a normal transformed by the pose.
     */
    private static void sommet(VertexConsumer s, PoseStack.Pose p, float x, float y, float z,
                               float u, float v, int lumiere, float nx, float ny, float nz) {
        s.addVertex(p, x / 16.0f, y / 16.0f, z / 16.0f)
                .setColor(255, 255, 255, 255)
                .setUv(u, v)
                .setOverlay(OverlayTexture.NO_OVERLAY)
                .setLight(lumiere)
                .setNormal(p, nx, ny, nz);
    }
}
