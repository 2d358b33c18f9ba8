/*
 * Generates one ore vein per call, reading its size from Config each time it runs. The codec
 * decodes an ore id, the block replacements, an air-exposure discard chance and an optional
 * scattered flag. place resolves the id to an OmegaOre, picks a size and passes everything to a
 * freshly built vanilla ore feature.
 */
package com.ixtaro.omegaores.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.ixtaro.omegaores.Config;
import com.ixtaro.omegaores.block.OmegaOre;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.BlockReplacement;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.ScatteredOreFeature;

/**
 * Ore feature that reads its vein size from {@link Config} at generation time
 * and delegates placement to {@link OreFeature} or {@link ScatteredOreFeature}.
 */
public record ConfigOreFeature(
        String ore,
        List<BlockReplacement> targets,
        float discardChanceOnAirExposure,
        boolean scattered
) implements Feature {
    /**
     * floatRange makes decoding fail for any discard chance below 0 or above 1. When "scattered"
     * is absent it defaults to false, which selects a plain OreFeature.
     */
    public static final MapCodec<ConfigOreFeature> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            Codec.STRING.fieldOf("ore").forGetter(ConfigOreFeature::ore),
            BlockReplacement.CODEC.listOf().fieldOf("targets").forGetter(ConfigOreFeature::targets),
            Codec.floatRange(0.0F, 1.0F).fieldOf("discard_chance_on_air_exposure")
                    .forGetter(ConfigOreFeature::discardChanceOnAirExposure),
            Codec.BOOL.optionalFieldOf("scattered", false).forGetter(ConfigOreFeature::scattered)
    ).apply(i, ConfigOreFeature::new));

    @Override
    public boolean place(WorldGenLevel level, ChunkGenerator chunkGenerator, RandomSource random, BlockPos origin) {
        OmegaOre type = OmegaOre.byId(ore);
        // Unknown ore ids fall back to a vein size of 3.
        int size = type == null ? 3 : Config.veinSize(type);
        // A new delegate is built on every call because the size is looked up per call and the
        // vanilla constructors take it as an argument. For example, a known ore with a configured
        // size of 8 and scattered true gets new ScatteredOreFeature(targets, 8, discard).
        Feature delegate = scattered
                ? new ScatteredOreFeature(targets, size, discardChanceOnAirExposure)
                : new OreFeature(targets, size, discardChanceOnAirExposure);
        // The result is whatever the delegate reports for this origin.
        return delegate.place(level, chunkGenerator, random, origin);
    }

    @Override
    public MapCodec<ConfigOreFeature> codec() {
        return CODEC;
    }
}
