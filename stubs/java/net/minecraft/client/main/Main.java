// Stand-in.
package net.minecraft.client.main;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import net.minecraft.client.*;
import net.minecraft.locale.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.registries.*;

public class Main {

    /**
     * Unlike the real launcher, reads only --gameDir and --quickPlaySingleplayer and drives its
     * own fixed 50 ms tick loop.
     */
    public static void main(String[] args) throws Exception {
        int dir = List.of(args).indexOf("--gameDir");
        int world = List.of(args).indexOf("--quickPlaySingleplayer");
        Minecraft minecraft = load(new File(dir < 0 ? "." : args[dir + 1]));
        if (world >= 0) minecraft.createWorldOpenFlows().openWorld(args[world + 1], minecraft::stop);
        while (minecraft.isRunning()) {
            long start = System.currentTimeMillis();
            minecraft.tick();
            Thread.sleep(Math.max(0, 50 - (System.currentTimeMillis() - start)));
        }
    }

    public static Minecraft load(File gameDirectory) throws Exception {
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        IEventBus bus = NeoForge.EVENT_BUS;
        Minecraft minecraft = new Minecraft(gameDirectory);
        Path root = Path.of(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<String> names;
        try (Stream<Path> files = Files.walk(root)) {
            names = files.map(f -> root.relativize(f).toString()).filter(f -> f.endsWith(".class")).sorted().toList();
        }
        for (String name : names) {
            Class<?> type = Class.forName(name.replace(".class", "").replace(File.separatorChar, '.'), false,
                    Main.class.getClassLoader());
            Mod mod = type.getAnnotation(Mod.class);
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (mod != null) {
                type.getConstructor(IEventBus.class).newInstance(bus);
                InputStream lang = type.getResourceAsStream("/assets/" + mod.value() + "/lang/en_us.json");
                if (lang != null) Language.getInstance().load(lang);
            }
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) bus.register(type);
        }
        bus.post(new RegisterEvent());
        bus.post(new EntityRenderersEvent.RegisterRenderers());
        bus.post(new RegisterClientExtensionsEvent());
        return minecraft;
    }

}
