/*
 * Plays the bucket and the book in one shared client: each test reopens the world, acts through
 * the client's gameMode (clicks on a block, use in the air) and advances time with client ticks,
 * then checks blocks, block entities, the hands, hunger, dropped items and, through
 * vertex-recording buffers, what the renderers draw. The helpers build a bucket at POSE on top of
 * SOL and fill it with fried pieces; hunger starts at 10 so food gains read off directly.
 */
package com.bralanex;

import static org.junit.jupiter.api.Assertions.*;

import com.bralanex.client.*;
import com.bralanex.livre.*;
import com.bralanex.seau.*;
import com.mojang.blaze3d.vertex.*;
import com.morefood.cuisine.*;
import com.morefood.cuisine.MorceauItem.Etape;

import java.io.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.main.*;
import net.minecraft.client.renderer.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;
import net.neoforged.neoforge.client.extensions.common.*;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Les travaux 1 à 12, joués par le gameMode du client et les ticks, et les règles qui les portent. */
class JeuTest {

    /**
     * Clicking the top face of SOL places the bucket at POSE, one block up.
     */
    private static final BlockPos SOL = new BlockPos(0, 63, 2);
    private static final BlockPos POSE = SOL.above();
    /**
     * Vertices the bucket draws without pieces; each piece adds 4 more in the asserts below.
     */
    private static final int CARTON = 48 * 4;
    /**
     * Loaded by the first test to run and shared by all the later ones.
     */
    private static Minecraft jeu;
    private ServerPlayer joueur;
    private ServerLevel monde;

    /**
     * Finds the server player by the client player's UUID and sets hunger to 10, the base of every
     * food assert.
     */
    @BeforeEach
    void ouvrir() throws Exception {
        new File("target/jeu/saves/monde").mkdirs();
        if (jeu == null) jeu = Main.load(new File("target/jeu"));
        jeu.createWorldOpenFlows().openWorld("monde", jeu::stop);
        joueur = jeu.getSingleplayerServer().getPlayerList().getPlayer(jeu.player.getUUID());
        monde = joueur.serverLevel();
        joueur.getFoodData().setFoodLevel(10);
    }

    /**
     * The eating tests expect a gesture's effect on the 20th call, not the 19th.
     */
    private static void ticks(int nombre) {
        for (int i = 0; i < nombre; i++) jeu.tick();
    }

    /**
     * Right-clicks the top face of pos at its centre, as the client would.
     */
    private static InteractionResult clic(BlockPos pos) {
        return jeu.gameMode.useItemOn(jeu.player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
    }

    private static InteractionResult utiliser(InteractionHand main) {
        return jeu.gameMode.useItem(jeu.player, main);
    }

    private static ItemStack frit(Morceau morceau) {
        return Cuisine.morceau(morceau, Etape.FRIT, Panure.SPICY, 1);
    }

    private void tenir(ItemStack pile) {
        joueur.setItemInHand(InteractionHand.MAIN_HAND, pile);
    }

    /**
     * Sneaks on both the server and the client player for this one click only, then stands again.
     */
    private InteractionResult accroupi(BlockPos pos) {
        joueur.setShiftKeyDown(true);
        jeu.player.setShiftKeyDown(true);
        InteractionResult resultat = clic(pos);
        joueur.setShiftKeyDown(false);
        jeu.player.setShiftKeyDown(false);
        return resultat;
    }

    /**
     * Places an empty bucket on SOL, then clicks POSE with each piece in order, so in seau(NUGGET,
     * CUISSE) the thigh is eaten first; the hand ends empty.
     */
    private SeauBlockEntity seau(Morceau... morceaux) {
        tenir(new ItemStack(BralaNex.SEAU_VIDE.get()));
        clic(SOL);
        for (Morceau m : morceaux) {
            tenir(frit(m));
            clic(POSE);
        }
        tenir(ItemStack.EMPTY);
        return (SeauBlockEntity) monde.getBlockEntity(POSE);
    }

    /**
     * Contents of every dropped item within 2 blocks of POSE, in the order the world returns them.
     */
    private List<ContenuSeau> tombes() {
        return monde.getEntitiesOfClass(ItemEntity.class, new AABB(POSE).inflate(2), e -> true).stream()
                .map(e -> SeauItem.contenu(e.getItem())).toList();
    }

    /**
     * Every render type gets the same consumer, which keeps only vertex positions, already moved
     * by the pose passed to addVertex.
     */
    private static List<Vector3f> sommets(Consumer<MultiBufferSource> dessin) {
        List<Vector3f> sommets = new ArrayList<>();
        dessin.accept(type -> new VertexConsumer() {
            @Override
            public VertexConsumer addVertex(float x, float y, float z) {
                sommets.add(new Vector3f(x, y, z));
                return this;
            }
        });
        return sommets;
    }

    /**
     * One tick renders the open screen; the texts it drew are then read back.
     */
    private static List<String> textes() {
        ticks(1);
        return jeu.getMainRenderTarget().texts;
    }

    /**
     * Each entry must be the very object under its id in some built-in registry; the two bucket
     * items stack to 16 and 1 and share one client extension that renders with RenduSeau.
     */
    @Test
    void chargement() {
        for (var entree : List.of(BralaNex.SEAU, BralaNex.SEAU_VIDE, BralaNex.SEAU_DE_POULET, BralaNex.LIVRE, BralaNex.SEAU_BE,
                BralaNex.CONTENU_SEAU, BralaNex.ONGLET)) {
            assertTrue(StreamSupport.stream(BuiltInRegistries.REGISTRY.spliterator(), false)
                    .anyMatch(r -> r.get(BralaNex.id(entree.getId().path())) == entree.get()));
        }
        assertEquals(List.of(16, 1), List.of(BralaNex.SEAU_VIDE.get().getDefaultMaxStackSize(), BralaNex.SEAU_DE_POULET.get().getDefaultMaxStackSize()));
        assertEquals("[1 morefood_bralanex:livre, 1 morefood_bralanex:seau_vide]", BralaNex.ONGLET.get().getDisplayItems().toString());
        assertInstanceOf(BralaNexClient.SeauRenderer.class, jeu.getBlockEntityRenderDispatcher().getRenderer(seau()));
        assertSame(IClientItemExtensions.of(BralaNex.SEAU_VIDE.get()), IClientItemExtensions.of(BralaNex.SEAU_DE_POULET.get()));
        assertInstanceOf(RenduSeau.class, IClientItemExtensions.of(BralaNex.SEAU_VIDE.get()).getCustomRenderer());
    }

    @Test
    void poserUnSeauVide() {
        // The player looks south: the bucket faces him.
        assertEquals(Direction.NORTH, seau().getBlockState().getValue(SeauBlock.FACING));
        tenir(new ItemStack(BralaNex.SEAU_VIDE.get()));
        // An empty bucket cannot be placed by a click two blocks above the placed one.
        assertEquals(InteractionResult.FAIL, clic(POSE.above().above()));
    }

    /**
     * Limits are 2 tenders, 3 nuggets, 3 thighs. Three clicks with 5 tenders put in 2, keep 3 and
     * leave the limit message; in creative four clicks fill 3 nuggets without using the held one,
     * and with every limit reached the message says full.
     */
    @Test
    void remplirLeSeau() {
        SeauBlockEntity seau = seau(Morceau.CUISSE, Morceau.CUISSE, Morceau.CUISSE);
        tenir(frit(Morceau.TENDER).copyWithCount(5));
        for (int i = 0; i < 3; i++) clic(POSE);
        assertEquals(List.of(2, 3), List.of(seau.contenu().combien(Morceau.TENDER), joueur.getMainHandItem().getCount()));
        assertEquals("The bucket takes only fried pieces: 2 tenders, 3 nuggets and 3 thighs at most.", joueur.lastMessage.getString());
        joueur.setGameMode(GameType.CREATIVE);
        tenir(frit(Morceau.NUGGET));
        for (int i = 0; i < 4; i++) clic(POSE);
        assertEquals(List.of(3, 1), List.of(seau.contenu().combien(Morceau.NUGGET), joueur.getMainHandItem().getCount()));
        assertEquals("The bucket is full: 2 tenders, 3 nuggets and 3 thighs at most.", joueur.lastMessage.getString());
        // Even an empty bucket refuses a raw piece.
        assertFalse(ContenuSeau.VIDE.accepte(Cuisine.morceau(Morceau.CUISSE, Etape.CRU, Panure.BASIQUE, 1)));
    }

    /**
     * Clicking an empty bucket passes. Two quick clicks on a nugget and a thigh eat one piece
     * only: none at 19 ticks, the thigh at 20 (10 + 6 = 16). At full hunger a click eats nothing.
     */
    @Test
    void mangerDuSeauPose() {
        assertEquals(InteractionResult.PASS, clic(seau().getBlockPos()));
        SeauBlockEntity seau = seau(Morceau.NUGGET, Morceau.CUISSE);
        clic(POSE);
        clic(POSE);
        ticks(19);
        assertEquals(2, seau.contenu().morceaux().size());
        ticks(1);
        assertEquals(List.of(1, 16), List.of(seau.contenu().combien(Morceau.NUGGET), joueur.getFoodData().getFoodLevel()));
        joueur.getFoodData().setFoodLevel(20);
        clic(POSE);
        ticks(20);
        assertEquals(1, seau.contenu().morceaux().size());
    }

    /**
     * Sneak-clicking lifts the bucket whole, with no drops; sneak-clicking the top of SOL sets it
     * back with both pieces and empties the hand.
     */
    @Test
    void reprendreEtReposerLeSeau() {
        seau(Morceau.TENDER, Morceau.NUGGET);
        accroupi(POSE);
        assertTrue(monde.getBlockState(POSE).isAir() && tombes().isEmpty());
        assertEquals(2, SeauItem.contenu(joueur.getMainHandItem()).morceaux().size());
        assertEquals(InteractionResult.FAIL, accroupi(POSE.above().above()));
        accroupi(SOL);
        assertEquals(2, ((SeauBlockEntity) monde.getBlockEntity(POSE)).contenu().morceaux().size());
        assertTrue(joueur.getMainHandItem().isEmpty());
    }

    /**
     * The off hand's copy only passes; each main-hand use eats one piece after 20 ticks, the thigh
     * first (10 + 6 = 16), and eating the last piece leaves an empty bucket.
     */
    @Test
    void mangerDuSeauEnMain() {
        seau(Morceau.NUGGET, Morceau.CUISSE);
        accroupi(POSE);
        joueur.setItemInHand(InteractionHand.OFF_HAND, joueur.getMainHandItem().copy());
        assertEquals(InteractionResult.PASS, utiliser(InteractionHand.OFF_HAND));
        utiliser(InteractionHand.MAIN_HAND);
        ticks(20);
        assertEquals(List.of(1, 16), List.of(SeauItem.contenu(joueur.getMainHandItem()).combien(Morceau.NUGGET), joueur.getFoodData().getFoodLevel()));
        utiliser(InteractionHand.MAIN_HAND);
        ticks(20);
        assertTrue(joueur.getMainHandItem().is(BralaNex.SEAU_VIDE.get()));
    }

    /**
     * Removing the bucket, or the block under it, drops one item holding its contents; picking
     * gives an empty bucket even on air with a null state. Default facing is north: a clockwise
     * quarter turn gives east, a left-right mirror gives south.
     */
    @Test
    void casserLeSeau() {
        seau(Morceau.TENDER);
        monde.removeBlock(POSE, false);
        seau(Morceau.NUGGET);
        monde.setBlock(SOL, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
        assertTrue(monde.getBlockState(POSE).isAir());
        assertEquals(List.of(ContenuSeau.VIDE.avec(frit(Morceau.TENDER)), ContenuSeau.VIDE.avec(frit(Morceau.NUGGET))), tombes());
        assertTrue(BralaNex.SEAU.get().getCloneItemStack(monde, POSE, null).is(BralaNex.SEAU_VIDE.get()));
        BlockState etat = BralaNex.SEAU.get().defaultBlockState();
        assertEquals(List.of(Direction.EAST, Direction.SOUTH), List.of(etat.rotate(Rotation.CLOCKWISE_90).getValue(SeauBlock.FACING),
                etat.mirror(Mirror.LEFT_RIGHT).getValue(SeauBlock.FACING)));
    }

    /**
     * Each kind shows as held/limit, then the hint for putting the bucket down.
     */
    @Test
    void infobulle() {
        ItemStack pile = seau(Morceau.TENDER, Morceau.NUGGET).enObjet();
        List<Component> lignes = new ArrayList<>();
        pile.getItem().appendHoverText(pile, Item.TooltipContext.EMPTY, lignes, TooltipFlag.NORMAL);
        assertEquals("[Tenders 1/2, nuggets 1/3, thighs 0/3, Sneak and right-click the top of a block to put it down]",
                lignes.stream().map(Component::getString).toList().toString());
    }

    /** A gesture's late effect finds the bucket emptied or replaced, or the player on another slot: nothing is eaten. */
    @Test
    void effetsTardifs() {
        SeauBlockEntity vide = seau(Morceau.NUGGET);
        clic(POSE);
        vide.changer(ContenuSeau.VIDE);
        // The bucket was emptied before the gesture's 20 ticks ended.
        ticks(20);
        seau(Morceau.NUGGET);
        clic(POSE);
        monde.removeBlock(POSE, false);
        SeauBlockEntity remplace = seau(Morceau.NUGGET);
        // The clicked bucket was removed and replaced; the replacement keeps its nugget.
        ticks(20);
        accroupi(POSE);
        utiliser(InteractionHand.MAIN_HAND);
        joueur.getInventory().setItem(1, joueur.getMainHandItem().copy());
        joueur.getInventory().selected = 1;
        // The gesture began on slot 0, now unselected for slot 1; neither bucket loses its nugget
        // and hunger stays at 10.
        ticks(20);
        assertEquals(List.of(1, 1, 1, 10), List.of(remplace.contenu().morceaux().size(), SeauItem.contenu(joueur.getInventory().items.get(0))
                .morceaux().size(), SeauItem.contenu(joueur.getMainHandItem()).morceaux().size(), joueur.getFoodData().getFoodLevel()));
    }

    /**
     * A chili nugget is added to a thigh and a tender, then read back five ways: saved block
     * entity, update tag, update packet, item stack through NBT with registries, and the
     * component's stream codec.
     */
    @Test
    void garderEtPartagerLeContenu() {
        SeauBlockEntity seau = seau(Morceau.CUISSE, Morceau.TENDER);
        ContenuSeau contenu = seau.contenu().avec(Cuisine.morceau(Morceau.NUGGET, Etape.FRIT, Panure.CHILI, 1));
        seau.changer(contenu);
        HolderLookup.Provider registres = monde.registryAccess();
        List<ContenuSeau> lus = new ArrayList<>();
        for (CompoundTag tag : List.of(seau.saveWithoutMetadata(registres), seau.getUpdateTag(registres),
                ((ClientboundBlockEntityDataPacket) seau.getUpdatePacket()).getTag())) {
            SeauBlockEntity autre = new SeauBlockEntity(POSE, seau.getBlockState());
            autre.loadWithComponents(tag, registres);
            lus.add(autre.contenu());
        }
        var ops = registres.createSerializationContext(NbtOps.INSTANCE);
        lus.add(SeauItem.contenu(ItemStack.CODEC.parse(ops, ItemStack.CODEC.encodeStart(ops, seau.enObjet()).result().get()).result().get()));
        RegistryFriendlyByteBuf tampon = new RegistryFriendlyByteBuf();
        BralaNex.CONTENU_SEAU.get().streamCodec().encode(tampon, contenu);
        lus.add(BralaNex.CONTENU_SEAU.get().streamCodec().decode(tampon));
        assertEquals(Collections.nCopies(5, contenu), lus);
        // No contents, or unreadable ones, load an empty bucket; each piece is kept alone.
        CompoundTag illisible = new CompoundTag();
        illisible.put("contenu", StringTag.valueOf("?"));
        for (CompoundTag tag : List.of(new CompoundTag(), illisible)) {
            seau.loadWithComponents(tag, registres);
            assertTrue(seau.contenu().vide());
        }
        ItemStack tender = frit(Morceau.TENDER).copyWithCount(5);
        // Nine stacks of five tenders make the bucket full; the top of one such stack has count 1.
        assertTrue(new ContenuSeau(Collections.nCopies(9, tender)).complet());
        assertEquals(1, new ContenuSeau(List.of(tender)).dessus().getCount());
    }

    /**
     * Two pieces add 8 vertices. Turned from north to south, vertex CARTON + 5 goes to 1 - x, 1 -
     * z; on a support 8/16 high instead of a full block it sits 0.5 lower.
     */
    @Test
    void dessinerLesSeaux() {
        SeauBlockEntity seau = seau(Morceau.TENDER, Morceau.NUGGET);
        var rendu = jeu.getBlockEntityRenderDispatcher().getRenderer(seau);
        Consumer<MultiBufferSource> pose = tampons -> rendu.render(seau, 0.0F, new PoseStack(), tampons, 0, 0);
        Vector3f nord = sommets(pose).get(CARTON + 5);
        assertEquals(CARTON + 8, sommets(pose).size());
        monde.setBlock(POSE, seau.getBlockState().setValue(SeauBlock.FACING, Direction.SOUTH), Block.UPDATE_ALL);
        Vector3f sud = sommets(pose).get(CARTON + 5);
        assertEquals(List.of(1 - nord.x, 1 - nord.z), List.of(sud.x, sud.z));
        monde.setBlock(SOL, new Block(BlockBehaviour.Properties.of()) {
            @Override
            protected VoxelShape getShape(BlockState etat, BlockGetter m, BlockPos p, CollisionContext c) {
                return Block.box(0, 0, 0, 16, 8, 16);
            }
        }.defaultBlockState(), Block.UPDATE_ALL);
        assertEquals(sud.y - 0.5F, sommets(pose).get(CARTON + 5).y, 1e-5);
        // In hand: the whole bucket, without its top piece ("entame"), the top piece alone ("morceau").
        accroupi(POSE);
        var enMain = IClientItemExtensions.of(BralaNex.SEAU_DE_POULET.get()).getCustomRenderer();
        IntSupplier tenu = () -> sommets(tampons -> enMain.renderByItem(joueur.getMainHandItem(),
                ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, new PoseStack(), tampons, 0, 0)).size();
        // Whole bucket CARTON + 8; once the gesture starts, CARTON + 4 without the top piece;
        // after 10 of its 20 ticks, that piece alone, 4.
        int entier = tenu.getAsInt();
        utiliser(InteractionHand.MAIN_HAND);
        int entame = tenu.getAsInt();
        ticks(10);
        assertEquals(List.of(CARTON + 8, CARTON + 4, 4), List.of(entier, entame, tenu.getAsInt()));
    }

    /** The pages stop at the first missing one, the odd last page is a spread of its own, the buttons stop at both ends. */
    @Test
    void lireLeLivre() {
        // Two spreads. Pressing < (child 0) on spread 0 keeps it there, the texts being the labels
        // < and > then the first page; three presses of > (child 1) stop at spread 1, as montrer
        // clamps 1, 2 and 3 to doubles() - 1 = 1, which starts at the third page.
        tenir(new ItemStack(BralaNex.LIVRE.get()));
        utiliser(InteractionHand.MAIN_HAND);
        assertEquals(2, assertInstanceOf(LivreEcran.class, jeu.screen).doubles());
        List<? extends Object> boutons = jeu.screen.children();
        ((Button) boutons.get(0)).onPress();
        assertEquals(List.of("<", ">", "The chicken bucket."), textes().subList(0, 3));
        for (int i = 0; i < 3; i++) ((Button) boutons.get(1)).onPress();
        assertTrue(textes().get(2).startsWith("Taking it back."));
    }
}
