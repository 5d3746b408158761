/*
 * Places the chicken bucket as a collisionless block that must rest on something with a collision
 * shape, with its contents kept in a SeauBlockEntity. Right-clicking with a piece adds it through
 * ContenuSeau.accepte and avec. Right-clicking otherwise eats the top piece, through a gesture or
 * at once, and sneaking picks the whole bucket up as an item. onRemove drops the bucket with its
 * contents unless the entity was marked as taken back. R0, R1 and H are also read by the renderer,
 * so the outline and the drawing share these measures.
 */
package com.bralanex.seau;

import com.bralanex.BralaNex;
import com.mojang.serialization.MapCodec;
import com.morefood.cuisine.MorceauItem;
import com.morefood.cuisine.plateau.Bouchees;
import com.morefood.cuisine.plateau.PlateauBlock;
import com.morefood.repas.api.Gestes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * La pièce posée. Clic droit avec un morceau frit dans la main pour garnir, clic droit à vide pour
 * servir le dessus, sneak + clic droit pour reprendre la pièce telle quelle. Un seau qui se brise
 * rend ce qu'il contient.
 */
public class SeauBlock extends BaseEntityBlock {

    /**
     * The codec BaseEntityBlock requires, rebuilding the block from its properties alone.
     */
    public static final MapCodec<SeauBlock> CODEC = simpleCodec(SeauBlock::new);

    /**
     * Horizontal facing only; it is set at placement and follows structure rotation and mirroring.
     */
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;

    /** Les mesures du cône, en seizièmes de bloc. */
    public static final float R0 = 3.0f;
    /**
     * The top radius is larger than the bottom radius R0, so the carton widens toward its rim.
     */
    public static final float R1 = 4.0f;
    /**
     * Wall height. getShape adds one sixteenth above it, and the eating point sits at H/16 =
     * 0.40625 block.
     */
    public static final float H = 6.5f;

    /**
     * The gesture played when the top piece is eaten.
     */
    private static final ResourceLocation MANGER = BralaNex.id("gestes/seau_pose");

    public SeauBlock(Properties proprietes) {
        super(proprietes);
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> constructeur) {
        constructeur.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext contexte) {
        // The bucket faces the player placing it; returning null cancels placement when there is
        // no support below.
        BlockState etat = defaultBlockState().setValue(FACING, contexte.getHorizontalDirection().getOpposite());
        return etat.canSurvive(contexte.getLevel(), contexte.getClickedPos()) ? etat : null;
    }

    @Override
    protected boolean canSurvive(BlockState etat, LevelReader monde, BlockPos pos) {
        // Support means a non-empty collision shape below: a slab or a full block counts, but air
        // or a flower doesn't.
        return !monde.getBlockState(pos.below()).getCollisionShape(monde, pos.below()).isEmpty();
    }

    @Override
    protected BlockState updateShape(BlockState etat, Direction cote, BlockState voisin,
                                     LevelAccessor monde, BlockPos pos, BlockPos posVoisin) {
        // Only a change below can remove support. The block then turns to air, which runs onRemove
        // and drops the bucket with its contents.
        return cote == Direction.DOWN && !etat.canSurvive(monde, pos)
                ? Blocks.AIR.defaultBlockState()
                : super.updateShape(etat, cote, voisin, monde, pos, posVoisin);
    }

    @Override
    protected VoxelShape getShape(BlockState etat, BlockGetter monde, BlockPos pos, CollisionContext contexte) {
        // The outline starts at PlateauBlock.appui's height for this position, turned from blocks
        // into sixteenths. With appui 0, the box runs from 0 to 7.5 sixteenths high over the
        // middle 8 by 8.
        double y = PlateauBlock.appui(monde, pos) * 16.0;
        return Block.box(4.0, y, 4.0, 12.0, y + H + 1.0, 12.0);
    }

    @Override
    protected VoxelShape getCollisionShape(BlockState etat, BlockGetter monde, BlockPos pos, CollisionContext contexte) {
        // No collision, so entities pass through; only the outline is used for targeting.
        return Shapes.empty();
    }

    @Override
    protected RenderShape getRenderShape(BlockState etat) {
        // No static model; the block is drawn only by its block entity renderer.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    protected BlockState rotate(BlockState etat, Rotation rotation) {
        return etat.setValue(FACING, rotation.rotate(etat.getValue(FACING)));
    }

    @Override
    protected BlockState mirror(BlockState etat, Mirror miroir) {
        // Mirroring turns the facing by the rotation the mirror gives for it, then reuses rotate.
        return etat.rotate(miroir.getRotation(etat.getValue(FACING)));
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState etat) {
        return new SeauBlockEntity(pos, etat);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack tenu, BlockState etat, Level monde, BlockPos pos,
                                              Player joueur, InteractionHand main, BlockHitResult vise) {
        // Anything that isn't a piece passes on, so the default interaction, useWithoutItem, can
        // still run for it.
        if (!(monde.getBlockEntity(pos) instanceof SeauBlockEntity seau)
                || !(tenu.getItem() instanceof MorceauItem)) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        // A refused piece still consumes the click. The server reports on the action bar whether
        // the bucket is full or this kind is at its quota, passing the three quotas as arguments.
        if (!seau.contenu().accepte(tenu)) {
            if (!monde.isClientSide()) {
                joueur.displayClientMessage(Component.translatable(seau.contenu().complet()
                        ? "message.morefood_bralanex.seau.plein"
                        : "message.morefood_bralanex.seau.refuse",
                        ContenuSeau.TENDERS, ContenuSeau.NUGGETS, ContenuSeau.CUISSES), true);
            }
            return ItemInteractionResult.CONSUME;
        }
        if (!monde.isClientSide()) {
            // accepte, tested just above, is the only check made before avec.
            seau.changer(seau.contenu().avec(tenu));
            // Players in creative mode keep their piece.
            if (!joueur.getAbilities().instabuild) {
                tenu.shrink(1);
            }
            monde.playSound(null, pos, SoundEvents.BUNDLE_INSERT, SoundSource.BLOCKS, 0.6f, 1.1f);
            // Since accepte caps the total at 8, the bell plays only for the piece that fills the
            // bucket.
            if (seau.contenu().complet()) {
                monde.playSound(null, pos, SoundEvents.NOTE_BLOCK_BELL.value(), SoundSource.BLOCKS, 0.5f, 1.8f);
            }
        }
        return ItemInteractionResult.sidedSuccess(monde.isClientSide());
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState etat, Level monde, BlockPos pos, Player joueur, BlockHitResult vise) {
        if (!(monde.getBlockEntity(pos) instanceof SeauBlockEntity seau)) {
            return InteractionResult.PASS;
        }

        // Sneaking takes the bucket back with its contents, even when it is empty.
        if (joueur.isShiftKeyDown()) {
            if (!monde.isClientSide()) {
                // The item is built before reprendre and the removal, so it carries the contents.
                // reprendre marks the entity as taken back, so onRemove doesn't drop a second
                // copy.
                ItemStack objet = seau.enObjet();
                seau.reprendre();
                monde.removeBlock(pos, false);
                // The bucket item goes into the main hand slot.
                joueur.setItemInHand(InteractionHand.MAIN_HAND, objet);
                monde.playSound(null, pos, SoundEvents.ITEM_PICKUP, SoundSource.BLOCKS, 0.6f, 1.0f);
            }
            return InteractionResult.sidedSuccess(monde.isClientSide());
        }

        // Nothing to serve, so the click passes on.
        if (seau.contenu().vide()) {
            return InteractionResult.PASS;
        }
        // The client only claims the click; eating is decided on the server, which needs a
        // ServerPlayer.
        if (monde.isClientSide() || !(joueur instanceof ServerPlayer mangeur)) {
            return InteractionResult.CONSUME;
        }

        // The top piece must be edible for this player and the player's hands must be free;
        // otherwise the click is swallowed with no effect.
        if (!Bouchees.peutManger(mangeur, seau.contenu().dessus()) || Gestes.mainsPrises(mangeur)) {
            return InteractionResult.CONSUME;
        }

        // Gesture target: the block's bottom centre, raised by the support height plus H/16, which
        // is the rim of the cone.
        Vec3 ou = Vec3.atBottomCenterOf(pos).add(0.0, PlateauBlock.appui(monde, pos) + 0.40625, 0.0);
        // The effect reads the block entity again whenever it runs, and does nothing if the block
        // was replaced or emptied. Otherwise it removes the current top, feeds it to the player
        // and sends 4 item particles just below the player's eyes.
        Runnable effet = () -> {
            if (monde.getBlockEntity(pos) != seau || seau.contenu().vide()) {
                return;
            }
            ItemStack morceau = seau.contenu().dessus();
            seau.changer(seau.contenu().sansLeDessus());
            Bouchees.manger(mangeur, morceau, false);
            ((ServerLevel) monde).sendParticles(new ItemParticleOption(ParticleTypes.ITEM, morceau),
                    mangeur.getX(), mangeur.getEyeY() - 0.15, mangeur.getZ(), 4, 0.05, 0.05, 0.05, 0.02);
        };
        // When Gestes.jouer returns false, the effect runs at once.
        if (!Gestes.jouer(mangeur, MANGER, seau.enObjet(), ou, effet)) {
            effet.run();
        }
        return InteractionResult.CONSUME;
    }

    @Override
    protected void onRemove(BlockState etat, Level monde, BlockPos pos, BlockState nouvel, boolean deplace) {
        // The bucket drops only when the block changes to a different block, on the server, and
        // wasn't picked up by sneaking. A change of state alone keeps the contents in place.
        if (!etat.is(nouvel.getBlock()) && !monde.isClientSide()
                && monde.getBlockEntity(pos) instanceof SeauBlockEntity seau
                && !seau.repris()) {
            popResource(monde, pos, seau.enObjet());
        }
        super.onRemove(etat, monde, pos, nouvel, deplace);
    }

    @Override
    public ItemStack getCloneItemStack(LevelReader monde, BlockPos pos, BlockState etat) {
        // Pick-block gives an empty bucket, whatever the placed one holds.
        return new ItemStack(BralaNex.SEAU_VIDE.get());
    }
}
