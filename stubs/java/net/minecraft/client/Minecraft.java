// Stand-in.
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.*;
import com.mojang.blaze3d.vertex.*;

import java.io.*;
import java.util.*;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.worldselection.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.client.server.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.*;
import net.neoforged.neoforge.common.*;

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
    private boolean running = true;
    private final RenderTarget mainRenderTarget = new RenderTarget();
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();

    /**
     * Takes only a game folder and opens the title screen at once, unlike Minecraft, whose
     * constructor takes the launch configuration.
     */
    public Minecraft(File gameDirectory) {
        instance = this;
        this.gameDirectory = gameDirectory;
        setScreen(new TitleScreen());
    }

    public static Minecraft getInstance() { return instance; }
    public WorldOpenFlows createWorldOpenFlows() { return new WorldOpenFlows(this); }

    public void doWorldLoad(IntegratedServer server) {
        singleplayerServer = server;
        level = new ClientLevel(server.overworld());
        player = new LocalPlayer(level, server.getPlayerList().getPlayers().get(0));
        gameMode = new MultiPlayerGameMode(this);
        setScreen(null);
    }

    public IntegratedServer getSingleplayerServer() { return singleplayerServer; }

    public void setScreen(Screen screen) {
        this.screen = screen;
        // Lays the screen out at a fixed 320 by 240, where Minecraft uses the window's scaled
        // size.
        if (screen != null) screen.init(this, 320, 240);
    }

    public void stop() { running = false; }
    public boolean isRunning() { return running; }
    public RenderTarget getMainRenderTarget() { return mainRenderTarget; }
    public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() { return blockEntityRenderDispatcher; }
    public EntityModelSet getEntityModels() { return new EntityModelSet(); }
    public ModelManager getModelManager() { return new ModelManager(); }

    public void tick() {
        // Ticks the server on this thread, unlike Minecraft's own server thread; the rendering
        // below, outside tick in Minecraft, only counts vertices and collects texts.
        if (singleplayerServer != null) singleplayerServer.tickServer(() -> true);
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        mainRenderTarget.vertices = 0;
        VertexConsumer counter = new VertexConsumer() {
            public VertexConsumer addVertex(float x, float y, float z) {
                mainRenderTarget.vertices++;
                return this;
            }
        };
        MultiBufferSource buffers = type -> counter;
        for (BlockEntity entity : level == null ? List.<BlockEntity>of() : level.blockEntities()) {
            BlockEntityRenderer<BlockEntity> renderer = blockEntityRenderDispatcher.getRenderer(entity);
            if (renderer != null) renderer.render(entity, 0.0F, new PoseStack(), buffers, FULL_BRIGHT, OverlayTexture.NO_OVERLAY);
        }
        ItemStack held = player == null ? ItemStack.EMPTY : player.getMainHandItem();
        IClientItemExtensions extensions = held.isEmpty() ? null : IClientItemExtensions.of(held.getItem());
        if (extensions != null) extensions.getCustomRenderer().renderByItem(held, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND,
                new PoseStack(), buffers, FULL_BRIGHT, OverlayTexture.NO_OVERLAY);
        GuiGraphics graphics = new GuiGraphics();
        if (screen != null) screen.render(graphics, 0, 0, 0.0F);
        mainRenderTarget.texts = graphics.texts();
    }
}
