// Stand-in for Minecraft's client: its world, player and screen, and a tick that ends with a frame.
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.io.File;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.worldselection.WorldOpenFlows;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {

    private static final int FULL_BRIGHT = 0xF000F0;
    private static Minecraft instance;

    public final Options options = new Options();
    public final Font font = new Font();
    public final File gameDirectory;
    public LocalPlayer player;
    public ClientLevel level;
    public MultiPlayerGameMode gameMode;
    public Screen screen;
    private IntegratedServer singleplayerServer;
    private volatile boolean running = true;
    private final RenderTarget mainRenderTarget = new RenderTarget();
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
    private final ModelManager modelManager = new ModelManager();

    public Minecraft(File gameDirectory) {
        instance = this;
        this.gameDirectory = gameDirectory;
        setScreen(new TitleScreen());
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public WorldOpenFlows createWorldOpenFlows() {
        return new WorldOpenFlows(this);
    }

    public void doWorldLoad(IntegratedServer server) {
        singleplayerServer = server;
        level = new ClientLevel(server.overworld());
        player = new LocalPlayer(level, server.getPlayerList().getPlayers().get(0));
        gameMode = new MultiPlayerGameMode(this);
        setScreen(null);
    }

    public IntegratedServer getSingleplayerServer() {
        return singleplayerServer;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, 320, 240);
    }

    public void stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    public RenderTarget getMainRenderTarget() {
        return mainRenderTarget;
    }

    public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() {
        return blockEntityRenderDispatcher;
    }

    public EntityModelSet getEntityModels() {
        return new EntityModelSet();
    }

    public ModelManager getModelManager() {
        return modelManager;
    }

    public void tick() {
        if (singleplayerServer != null) singleplayerServer.tickServer(() -> true);
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        int[] vertices = {0};
        VertexConsumer counter = new VertexConsumer() {
            @Override
            public VertexConsumer addVertex(float x, float y, float z) {
                vertices[0]++;
                return this;
            }
        };
        MultiBufferSource buffers = type -> counter;
        if (level != null) {
            for (BlockEntity entity : level.blockEntities()) {
                BlockEntityRenderer<BlockEntity> renderer = blockEntityRenderDispatcher.getRenderer(entity);
                if (renderer != null) renderer.render(entity, 0.0F, new PoseStack(), buffers, FULL_BRIGHT, OverlayTexture.NO_OVERLAY);
            }
        }
        ItemStack held = player == null ? ItemStack.EMPTY : player.getMainHandItem();
        IClientItemExtensions extensions = held.isEmpty() ? null : IClientItemExtensions.of(held.getItem());
        BlockEntityWithoutLevelRenderer itemRenderer = extensions == null ? null : extensions.getCustomRenderer();
        if (itemRenderer != null) {
            itemRenderer.renderByItem(held, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, new PoseStack(), buffers,
                    FULL_BRIGHT, OverlayTexture.NO_OVERLAY);
        }
        GuiGraphics graphics = new GuiGraphics();
        if (screen != null) screen.render(graphics, 0, 0, 0.0F);
        mainRenderTarget.vertices = vertices[0];
        mainRenderTarget.texts = graphics.texts();
    }
}
