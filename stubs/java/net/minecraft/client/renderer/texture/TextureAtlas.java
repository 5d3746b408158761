// Stand-in.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.*;

public class TextureAtlas {

    public static final ResourceLocation LOCATION_BLOCKS = ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png");
    /**
     * Gives a fresh sprite for any name, including one the atlas lacks.
     */
    public TextureAtlasSprite getSprite(ResourceLocation name) { return new TextureAtlasSprite(); }
}
