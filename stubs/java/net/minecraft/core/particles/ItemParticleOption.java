// Stand-in.
package net.minecraft.core.particles;

import net.minecraft.world.item.*;

public class ItemParticleOption implements ParticleOptions {

    /**
     * Keeps neither argument, unlike the real option.
     */
    public ItemParticleOption(ParticleType<ItemParticleOption> type, ItemStack stack) {}
}
