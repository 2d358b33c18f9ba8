package com.ixtaro.omegaores.worldgen;

import com.ixtaro.omegaores.block.OmegaOre;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

/**
 * Placed features for every mod ore. Each shares the same modifier chain —
 * an optional RarityFilter, {@link ConfigCountPlacement}, {@link InSquarePlacement},
 * a height range and, for emerald, {@link EmeraldBiomePlacement} — with
 * {@link BiomeFilter#biome()} always terminating.
 */
public class ModPlacedFeatures {
    /**
     * Every OmegaOre gets an entry in the static block, so bootstrap's KEYS.get(ore) never returns
     * null.
     */
    public static final Map<OmegaOre, ResourceKey<PlacedFeature>> KEYS = new EnumMap<>(OmegaOre.class);

    static {
        for (OmegaOre ore : OmegaOre.values()) {
            // For an ore id x this yields the key omega:omega_x_placed.
            KEYS.put(ore, createKey("omega_" + ore.id() + "_placed"));
        }
    }

    private static ResourceKey<PlacedFeature> createKey(String name) {
        return ResourceKey.create(Registries.PLACED_FEATURE, Identifier.fromNamespaceAndPath("omega", name));
    }

    public static void bootstrap(BootstrapContext<PlacedFeature> context) {
        HolderGetter<Feature> configuredFeatures = context.lookup(Registries.FEATURE);

        for (OmegaOre ore : OmegaOre.values()) {
            // Modifiers run in list order, so the rarity gate comes first and a rejected chunk
            // makes no count attempts at all: about 1 chunk in 8 (12.5%) proceeds.
            List<PlacementModifier> placement = new ArrayList<>();

            // Only ancient debris is rarity-gated: on average once every 8 attempts.
            if (ore == OmegaOre.ANCIENT_DEBRIS) {
                placement.add(RarityFilter.onAverageOnceEvery(8));
            }

            // Per-chunk attempt budget.
            placement.add(ConfigCountPlacement.of(ore));

            // X/Z placement: random spread within the chunk.
            placement.add(InSquarePlacement.spread());

            // Y-band: pick where attempts get their random Y.
            placement.add(height(ore));

            // Per-chunk eligibility for emerald.
            if (ore == OmegaOre.EMERALD) {
                placement.add(EmeraldBiomePlacement.INSTANCE);
            }

            placement.add(BiomeFilter.biome());

            // getOrThrow throws if the configured key for this ore has no registered entry. Every
            // ore therefore needs a matching entry in ModConfiguredFeatures.KEYS and its
            // bootstrap. The modifier list is copied into an unmodifiable list.
            context.register(KEYS.get(ore), new PlacedFeature(
                    configuredFeatures.getOrThrow(ModConfiguredFeatures.KEYS.get(ore)),
                    List.copyOf(placement)
            ));
        }
    }

    /**
     * The switch expression has no default, so adding an OmegaOre constant fails to compile until
     * it is given a height range here.
     */
    private static HeightRangePlacement height(OmegaOre ore) {
        return switch (ore) {
            // Coal uses a uniform height range, making attempts flat across 0..128.
            case COAL         -> HeightRangePlacement.uniform(
                                    VerticalAnchor.absolute(0),
                                    VerticalAnchor.absolute(128));
            // Iron: flat band from Y=-64 to Y=72.
            case IRON         -> HeightRangePlacement.uniform(
                                    VerticalAnchor.absolute(-64),
                                    VerticalAnchor.absolute(72));
            // Diamond: triangle centred at Y=0, tapering to Y=-32 / +32.
            case DIAMOND      -> HeightRangePlacement.triangle(
                                    VerticalAnchor.absolute(-32),
                                    VerticalAnchor.absolute(32));
            // Lapis: flat low band.
            case LAPIS        -> HeightRangePlacement.uniform(
                                    VerticalAnchor.absolute(-64),
                                    VerticalAnchor.absolute(32));
            // Copper: triangle peaking around Y=48, tapering to -16 and 112.
            case COPPER       -> HeightRangePlacement.triangle(
                                    VerticalAnchor.absolute(-16),
                                    VerticalAnchor.absolute(112));
            // Gold and redstone: flat low band.
            case GOLD, REDSTONE -> HeightRangePlacement.uniform(
                                    VerticalAnchor.absolute(-64),
                                    VerticalAnchor.absolute(32));
            // Emerald: same flat low band.
            case EMERALD      -> HeightRangePlacement.uniform(
                                    VerticalAnchor.absolute(-64),
                                    VerticalAnchor.absolute(32));
            // Nether bands stay 10 blocks inside the dimension's floor and ceiling.
            case NETHER_GOLD  -> HeightRangePlacement.uniform(
                                    VerticalAnchor.aboveBottom(10),
                                    VerticalAnchor.belowTop(10));
            case QUARTZ       -> HeightRangePlacement.uniform(
                                    VerticalAnchor.aboveBottom(10),
                                    VerticalAnchor.belowTop(10));
            // Ancient debris: triangle between Y=8 and Y=24, additionally rarity-filtered.
            case ANCIENT_DEBRIS -> HeightRangePlacement.triangle(
                                    VerticalAnchor.absolute(8),
                                    VerticalAnchor.absolute(24));
        };
    }
}
