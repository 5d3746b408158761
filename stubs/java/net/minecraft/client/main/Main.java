// Stand-in for Minecraft's client entry point: does the loader's part, opens the asked world and ticks 20 times a second.
package net.minecraft.client.main;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.locale.Language;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Main {

    public static void main(String[] args) throws Exception {
        List<String> arguments = Arrays.asList(args);
        int dir = arguments.indexOf("--gameDir");
        int world = arguments.indexOf("--quickPlaySingleplayer");
        Minecraft minecraft = load(new File(dir < 0 ? "." : args[dir + 1]));
        if (world >= 0) minecraft.createWorldOpenFlows().openWorld(args[world + 1], minecraft::stop);
        while (minecraft.isRunning()) {
            long start = System.currentTimeMillis();
            minecraft.tick();
            Thread.sleep(Math.max(0, 50 - (System.currentTimeMillis() - start)));
        }
    }

    /** Constructs the mods and registers their subscribers on one bus, posts the registrations, loads the lang files. */
    public static Minecraft load(File gameDirectory) throws Exception {
        IEventBus bus = NeoForge.EVENT_BUS;
        Minecraft minecraft = new Minecraft(gameDirectory);
        for (Class<?> type : classes()) {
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

    /** The classes compiled beside this one, in name order, loaded without being initialised. */
    private static List<Class<?>> classes() throws IOException, URISyntaxException, ClassNotFoundException {
        Path root = Path.of(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<String> names;
        try (Stream<Path> files = Files.walk(root)) {
            names = files.map(f -> root.relativize(f).toString()).filter(f -> f.endsWith(".class")).sorted().toList();
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            classes.add(Class.forName(name.substring(0, name.length() - 6).replace(File.separatorChar, '.'), false,
                    Main.class.getClassLoader()));
        }
        return classes;
    }
}
