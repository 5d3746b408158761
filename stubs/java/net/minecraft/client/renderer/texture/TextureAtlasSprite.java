// Stand-in.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {

    /**
     * Coordinates pass through unchanged, as if the sprite covered the whole atlas.
     */
    public float getU(float u) { return u; }
    public float getV(float v) { return v; }
    public float getV0() { return 0.0F; }
    public float getV1() { return 1.0F; }
}
