// Stand-in for Minecraft's resource manager: reads a data or asset JSON file from every jar and
// folder on the class path that holds it, as packs stacked over each other.
package net.minecraft.server.packs.resources;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResourceManager {
    private ResourceManager() {
    }

    public static List<JsonObject> readAll(String path) {
        List<JsonObject> files = new ArrayList<>();
        try {
            for (URL url : Collections.list(ResourceManager.class.getClassLoader().getResources(path))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    files.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Could not read " + path, e);
        }
        return files;
    }
}
