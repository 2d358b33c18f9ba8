/*
 * Registers the mod's custom ore feature type and two placement modifier types under the mod's
 * namespace, then attaches one placed feature per ore to the biomes of its dimension. Placed
 * features are referenced here only by key, so their definitions must carry matching ids.
 */
package com.ixtaro.omegaores.worldgen;

import com.ixtaro.omegaores.OmegaOresMod;
import com.ixtaro.omegaores.block.OmegaOre;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/** Registers the configured ore feature, placement modifiers and biome features. */
public class ModWorldgen {

    public static void register() {
        Registry.register(BuiltInRegistries.FEATURE_TYPE, OmegaOresMod.id("config_ore"), ConfigOreFeature.CODEC);
        Registry.register(BuiltInRegistries.PLACEMENT_MODIFIER_TYPE, OmegaOresMod.id("config_count"), ConfigCountPlacement.CODEC);
        Registry.register(BuiltInRegistries.PLACEMENT_MODIFIER_TYPE, OmegaOresMod.id("emerald_biome"), EmeraldBiomePlacement.CODEC);

        for (OmegaOre ore : OmegaOre.values()) {
            // The key is built from the ore's id, so an id of "tin" gives "omega_tin_placed".
            ResourceKey<PlacedFeature> placedKey = ResourceKey.create(Registries.PLACED_FEATURE, OmegaOresMod.id("omega_" + ore.id() + "_placed"));
            // Only NETHER ores take this branch, and they use the UNDERGROUND_DECORATION step;
            // every other dimension value falls to the overworld branch.
            if (ore.dimension == OmegaOre.Dimension.NETHER) {
                BiomeModifications.addFeature(BiomeSelectors.foundInTheNether(), GenerationStep.Decoration.UNDERGROUND_DECORATION, placedKey);
            } else {
                BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), GenerationStep.Decoration.UNDERGROUND_ORES, placedKey);
            }
        }
    }
}
