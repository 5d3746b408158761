// Replacement.
package com.morefood.cuisine;

import com.morefood.cuisine.table.*;

import java.util.*;

import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.registries.*;

@Mod(Cuisine.MODID)
public final class Cuisine {

    public static final String MODID = "morefood";
    private static final DeferredRegister.Blocks BLOCS = DeferredRegister.createBlocks(MODID);
    private static final DeferredRegister.Items OBJETS = DeferredRegister.createItems(MODID);

    public static final DeferredBlock<TableBlock> TABLE =
            BLOCS.registerBlock("table", TableBlock::new, BlockBehaviour.Properties.of());

    private static final Map<String, DeferredItem<MorceauItem>> MORCEAUX = new HashMap<>();

    static {
        for (Morceau m : Morceau.values())
            for (MorceauItem.Etape e : MorceauItem.Etape.values())
                for (Panure p : Panure.values())
                    MORCEAUX.put(nom(m, e, p), OBJETS.registerItem(nom(m, e, p), proprietes -> new MorceauItem(proprietes, m, e, p)));
    }

    public Cuisine(IEventBus bus) {
        BLOCS.register(bus);
        OBJETS.register(bus);
    }

    public static ItemStack morceau(Morceau morceau, MorceauItem.Etape etape, Panure panure, int nombre) {
        return new ItemStack(MORCEAUX.get(nom(morceau, etape, panure)).get(), nombre);
    }

    private static String nom(Morceau morceau, MorceauItem.Etape etape, Panure panure) {
        return (morceau + "_" + etape + "_" + panure).toLowerCase(Locale.ROOT);
    }
}
