// Stand-in for Minecraft's RenderTarget: keeps the last frame's vertex count and texts.
package com.mojang.blaze3d.pipeline;

import java.util.List;

public class RenderTarget {

    public int vertices;
    public List<String> texts = List.of();
}
