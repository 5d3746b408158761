// Stand-in.
package net.minecraft.locale;

import com.google.gson.*;

import java.io.*;
import java.nio.charset.*;
import java.util.*;

public class Language {

    private static final Language INSTANCE = new Language();
    private final Map<String, String> texts = new HashMap<>();
    public static Language getInstance() { return INSTANCE; }

    public void load(InputStream json) {
        texts.putAll(new Gson().fromJson(new InputStreamReader(json, StandardCharsets.UTF_8), Map.class));
    }

    public String getOrDefault(String key) { return texts.getOrDefault(key, key); }
    public boolean has(String key) { return texts.containsKey(key); }
}
