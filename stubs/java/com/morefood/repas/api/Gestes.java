// Replacement.
package com.morefood.repas.api;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.event.tick.*;

@EventBusSubscriber(modid = "morefood")
public final class Gestes {

    static final int DUREE = 20;
    static final Map<UUID, Geste> EN_COURS = new HashMap<>();

    public static boolean jouer(ServerPlayer joueur, ResourceLocation id, ItemStack tenu, Vec3 ou, Runnable effet) {
        return jouer(joueur, id, tenu, effet);
    }

    public static boolean jouer(ServerPlayer joueur, ResourceLocation id, ItemStack tenu, Runnable effet) {
        return EN_COURS.putIfAbsent(joueur.getUUID(), new Geste(effet)) == null;
    }

    public static boolean mainsPrises(ServerPlayer joueur) { return EN_COURS.containsKey(joueur.getUUID()); }

    @SubscribeEvent
    static void aChaqueTick(ServerTickEvent.Post evenement) {
        for (Map.Entry<UUID, Geste> e : List.copyOf(EN_COURS.entrySet())) {
            if (++e.getValue().ecoules >= DUREE) {
                EN_COURS.remove(e.getKey());
                e.getValue().effet.run();
            }
        }
    }

    static final class Geste {

        final Runnable effet;
        int ecoules;

        Geste(Runnable effet) { this.effet = effet; }
    }
}
