// Replaces the other mod's Gestes: one gesture per player, timed on the server tick, whose effect runs when it ends.
package com.morefood.repas.api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber(modid = "morefood")
public final class Gestes {

    static final int DUREE = 20;
    static final Map<UUID, Geste> EN_COURS = new HashMap<>();

    private Gestes() {}

    public static boolean jouer(ServerPlayer joueur, ResourceLocation id, ItemStack tenu, Vec3 ou, Runnable effet) {
        return jouer(joueur, id, tenu, effet);
    }

    public static boolean jouer(ServerPlayer joueur, ResourceLocation id, ItemStack tenu, Runnable effet) {
        return EN_COURS.putIfAbsent(joueur.getUUID(), new Geste(effet)) == null;
    }

    public static boolean mainsPrises(ServerPlayer joueur) {
        return EN_COURS.containsKey(joueur.getUUID());
    }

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

        Geste(Runnable effet) {
            this.effet = effet;
        }
    }
}
