package net.minecraft.network.chat;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

/** Stand-in for Minecraft's text, translated by the assets' lang/en_us.json files. */
public record Component(String key, Object... args) {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    static {
        try {
            Path assets = Path.of(Component.class.getClassLoader().getResource("assets").toURI());
            for (Path file : (Iterable<Path>) Files.find(assets, 3, (p, a) -> p.endsWith("lang/en_us.json"))::iterator) {
                LANGUAGE.putAll(new Gson().fromJson(Files.readString(file), Map.class));
            }
        } catch (Exception e) {throw new IllegalStateException(e);}
    }

    public static Component translatable(String key, Object... args) {return new Component(key, args);}

    /** The translation with its %s filled, or the raw key. */
    public String getString() {return String.format(LANGUAGE.getOrDefault(key, key), args);}
}
