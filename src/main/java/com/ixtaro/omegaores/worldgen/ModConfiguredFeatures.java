/*
 * Builds one feature key per OmegaOre when the class loads, then registers one ConfigOreFeature
 * under each key during bootstrap. Ancient debris is placed scattered into nether base stone and
 * is always discarded where it touches air. Other nether ores replace only netherrack. Overworld
 * ores replace stone-tagged blocks with the ore block and deepslate-tagged blocks with its
 * deepslate variant.
 */
package com.ixtaro.omegaores.worldgen;

import com.ixtaro.omegaores.block.ModBlocks;
import com.ixtaro.omegaores.block.OmegaOre;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.BlockReplacement;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

public class ModConfiguredFeatures {
    /**
     * Filled for every OmegaOre value in the static block below, so bootstrap always finds a key.
     * A hypothetical ore with id "foo" gets the key omega:omega_foo.
     */
    public static final Map<OmegaOre, ResourceKey<Feature>> KEYS = new EnumMap<>(OmegaOre.class);

    static {
        for (OmegaOre ore : OmegaOre.values()) {
            KEYS.put(ore, registerKey("omega_" + ore.id()));
        }
    }

    public static void bootstrap(BootstrapContext<Feature> context) {
        // These four rule tests are built once and shared by the features of all ores.
        RuleTest overworldStone = new TagMatchTest(BlockTags.STONE_ORE_REPLACEABLES);
        RuleTest overworldDeepslate = new TagMatchTest(BlockTags.DEEPSLATE_ORE_REPLACEABLES);
        RuleTest netherOres = new BlockMatchTest(Blocks.NETHERRACK);
        RuleTest netherBase = new TagMatchTest(BlockTags.BASE_STONE_NETHER);

        for (OmegaOre ore : OmegaOre.values()) {
            // Needs an ORES entry for every ore whose block is already registered, otherwise the
            // lookup fails.
            BlockState oreBlock = ModBlocks.ORES.get(ore).get().defaultBlockState();
            Feature feature;

            // Ancient debris is checked before the dimension, so it takes the scattered path
            // whatever its dimension is.
            if (ore == OmegaOre.ANCIENT_DEBRIS) {
                // Scattered deposit, always discarded where exposed to air.
                feature = new ConfigOreFeature(ore.id(),
                        List.of(BlockReplacement.replace(netherBase, oreBlock)),
                        1.0F, true);
            } else if (ore.dimension == OmegaOre.Dimension.NETHER) {
                feature = new ConfigOreFeature(ore.id(),
                        List.of(BlockReplacement.replace(netherOres, oreBlock)),
                        0.0F, false);
            } else {
                // Only overworld ores reach this branch, and each of them needs a DEEPSLATE_ORES
                // entry.
                BlockState deepslateVariant = ModBlocks.DEEPSLATE_ORES.get(ore).get().defaultBlockState();
                feature = new ConfigOreFeature(ore.id(),
                        List.of(
                                BlockReplacement.replace(overworldStone, oreBlock),
                                BlockReplacement.replace(overworldDeepslate, deepslateVariant)),
                        0.0F, false);
            }
            context.register(KEYS.get(ore), feature);
        }
    }

    /**
     * Every key lives in the "omega" namespace of the feature registry.
     */
    public static ResourceKey<Feature> registerKey(String name) {
        return ResourceKey.create(Registries.FEATURE, Identifier.fromNamespaceAndPath("omega", name));
    }
}
