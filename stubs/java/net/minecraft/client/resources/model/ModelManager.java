// Stand-in.
package net.minecraft.client.resources.model;

import net.minecraft.client.renderer.texture.*;
import net.minecraft.resources.*;

public class ModelManager {

    /**
     * Gives a new empty atlas on each call, whatever the location.
     */
    public TextureAtlas getAtlas(ResourceLocation location) { return new TextureAtlas(); }
}
