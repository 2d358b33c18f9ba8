package com.ixtaro.omegaores.worldgen;

import com.mojang.serialization.MapCodec;
import com.ixtaro.omegaores.Config;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.tags.BiomeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

/**
 * Placement modifier that, when the {@code emeraldMountainsOnly} config option is
 * enabled, only passes the origin through in mountain or hill biomes.
 *
 * When the option is off, it always passes the origin through.
 */
public final class EmeraldBiomePlacement implements PlacementModifier {
    /**
     * Stateless singleton. CODEC has no fields and always decodes to INSTANCE.
     */
    public static final EmeraldBiomePlacement INSTANCE = new EmeraldBiomePlacement();
    public static final MapCodec<EmeraldBiomePlacement> CODEC =
            MapCodec.unit(() -> EmeraldBiomePlacement.INSTANCE);

    /**
     * Private so that INSTANCE stays the only instance the codec hands out.
     */
    private EmeraldBiomePlacement() {
    }

    @Override
    public void modify(PlacementContext context, RandomSource random, BlockPos origin, Consumer<BlockPos> output) {
        // Checked on every call, so toggling the option affects later generation. The biome is
        // sampled at the origin, and either tag lets it pass.
        if (Config.emeraldMountainsOnly()) {
            Holder<Biome> biome = context.getLevel().getBiome(origin);
            if (!biome.is(BiomeTags.IS_MOUNTAIN) && !biome.is(BiomeTags.IS_HILL)) {
                return;
            }
        }
        // Dropping the origin skips every later modifier and the feature for this position.
        output.accept(origin);
    }

    @Override
    public MapCodec<EmeraldBiomePlacement> codec() {
        return CODEC;
    }
}
