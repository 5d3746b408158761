// Stand-in for Minecraft's ModelManager: only what this mod calls.
package net.minecraft.client.resources.model;

import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;

public class ModelManager {

    public TextureAtlas getAtlas(ResourceLocation location) {
        return new TextureAtlas();
    }
}
