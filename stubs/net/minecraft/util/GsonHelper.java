// Stand-in for Minecraft's resource reading: JSON files at a path of the loaded folders.
package net.minecraft.util;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;

public final class GsonHelper {
    private static final Map<String, List<JsonObject>> READ = new HashMap<>();

    /**
     * Results are cached per path, so files changed after the first read are not seen.
     */
    public static List<JsonObject> readResources(String path) { return READ.computeIfAbsent(path, GsonHelper::read); }

    private static List<JsonObject> read(String path) {
        List<JsonObject> found = new ArrayList<>();
        try {
            for (URL url : Collections.list(GsonHelper.class.getClassLoader().getResources(path))) {
                Path file = Path.of(url.toURI());
                for (Path json : Files.isDirectory(file) ? Files.list(file).sorted().toList() : List.of(file)) {
                    found.add(JsonParser.parseString(Files.readString(json)).getAsJsonObject());
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }
}
