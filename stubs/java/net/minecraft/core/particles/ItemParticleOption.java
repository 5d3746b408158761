// Stand-in for Minecraft's ItemParticleOption: there are no particles here.
package net.minecraft.core.particles;

import net.minecraft.world.item.ItemStack;

public class ItemParticleOption implements ParticleOptions {

    public ItemParticleOption(ParticleType<ItemParticleOption> type, ItemStack stack) {
    }
}
