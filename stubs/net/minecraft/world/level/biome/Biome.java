// Stand-in for Minecraft's Biome.
package net.minecraft.world.level.biome;

import java.util.*;
import net.minecraft.world.level.levelgen.placement.*;

public final class Biome {
    private final Map<Integer, List<PlacedFeature>> features = new TreeMap<>();

    public void addFeature(int step, PlacedFeature feature) { features.computeIfAbsent(step, s -> new ArrayList<>()).add(feature); }
    public List<PlacedFeature> features() { return features.values().stream().flatMap(List::stream).toList(); }
    public boolean hasFeature(PlacedFeature feature) { return features.values().stream().anyMatch(list -> list.contains(feature)); }
}
