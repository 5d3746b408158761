// Stand-in for Minecraft's ParticleType: a type only.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
}
