// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import com.google.gson.*;
import java.util.*;
import net.minecraft.util.*;

public final class Component {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String text;
    private final Object[] args;

    private Component(String text, Object[] args) { this.text = text; this.args = args; }

    /**
     * Only en_us files under this namespace are read; Minecraft loads the selected language for
     * every pack.
     */
    public static void loadLanguage(String namespace) {
        for (JsonObject lang : GsonHelper.readResources("assets/" + namespace + "/lang/en_us.json")) {
            lang.entrySet().forEach(entry -> LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
        }
    }

    public static Component literal(String text) { return new Component(text, null); }
    public static Component translatable(String key, Object... args) { return new Component(key, args); }

    public String getString() {
        if (args == null) return text;
        return String.format(LANGUAGE.getOrDefault(text, text), Arrays.stream(args).map(String::valueOf).toArray());
    }

    public String toString() { return getString(); }
}
