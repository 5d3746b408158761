// Stand-in for Minecraft's EntityModelSet: a type only.
package net.minecraft.client.model.geom;

public class EntityModelSet {
}
