// Stand-in for Minecraft's Component: translatable text, read from assets/<ns>/lang/en_us.json.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.server.packs.resources.ResourceManager;

public final class Component {
    private static final Map<String, Map<String, String>> LANG_BY_NAMESPACE = new ConcurrentHashMap<>();
    private final String key;

    private Component(String key) {
        this.key = key;
    }

    public static Component translatable(String key) {
        return new Component(key);
    }

    /**
     * The translation, or the key when none exists. Keys carry their namespace as one of their
     * dotted parts, so the lang file of each part is read instead of listing every pack.
     */
    public String getString() {
        for (String namespace : key.split("\\.")) {
            String text = LANG_BY_NAMESPACE.computeIfAbsent(namespace, Component::load).get(key);
            if (text != null) {
                return text;
            }
        }
        return key;
    }

    private static Map<String, String> load(String namespace) {
        Map<String, String> lang = new HashMap<>();
        ResourceManager.readAll("assets/" + namespace + "/lang/en_us.json")
                .forEach(file -> file.entrySet().forEach(entry -> lang.put(entry.getKey(), entry.getValue().getAsString())));
        return lang;
    }
}
