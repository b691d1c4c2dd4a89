// Stand-in for the host's net.minecraft.network.chat.Component: text read from assets/<namespace>/lang/en_us.json.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class Component {
    private static final Map<String, JsonObject> LANGUAGES = new HashMap<>();
    private final String key;
    private final Object[] args;

    private Component(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public static Component m_237115_(String key) {
        return new Component(key, new Object[0]);
    }

    public static Component m_237110_(String key, Object... args) {
        return new Component(key, args);
    }

    public static Component m_237113_(String text) {
        return new Component(text, null);
    }

    public static Component m_237119_() {
        return m_237113_("");
    }

    /** A key's namespace is its second part, as in "item.gravitytransfer.resistor". */
    public String getString() {
        if (args == null) {
            return key;
        }
        String[] parts = key.split("\\.");
        // Reads only en_us.json of the key's second part; the host looks up one merged table for
        // the chosen language.
        JsonObject language = LANGUAGES.computeIfAbsent(parts.length > 1 ? parts[1] : "minecraft", Component::load);
        if (!language.has(key)) {
            return key;
        }
        Object[] values = Arrays.stream(args).map(arg -> arg instanceof Component component ? component.getString() : arg).toArray();
        // String.format takes any Java specifier here; the host's translation only handles %s,
        // %n$s and %%.
        return String.format(language.get(key).getAsString(), values);
    }

    private static JsonObject load(String namespace) {
        try (InputStream in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
            return in == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String toString() {
        return getString();
    }
}
