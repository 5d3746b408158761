// Stand-in.
package com.mojang.blaze3d.pipeline;

import java.util.*;

/**
 * Unlike Minecraft's framebuffer, holds only a vertex count and texts.
 */
public class RenderTarget {

    public int vertices;
    public List<String> texts = List.of();
}
