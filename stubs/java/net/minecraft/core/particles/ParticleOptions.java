// Stand-in for Minecraft's ParticleOptions: a type only.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
