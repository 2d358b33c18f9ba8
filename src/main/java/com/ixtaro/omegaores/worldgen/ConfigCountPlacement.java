package com.ixtaro.omegaores.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.ixtaro.omegaores.Config;
import com.ixtaro.omegaores.block.OmegaOre;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

/**
 * Placement modifier that repeats the origin as many times as the vein count
 * read from {@link Config} for the named ore at generation time.
 */
public record ConfigCountPlacement(String ore) implements PlacementModifier {
    /**
     * Only the ore id is serialized. The count is never stored, so config changes take effect
     * without rewriting data.
     */
    public static final MapCodec<ConfigCountPlacement> CODEC = Codec.STRING.fieldOf("ore")
            .xmap(ConfigCountPlacement::new, ConfigCountPlacement::ore);

    /**
     * Stores ore.id(), which byId must resolve back to the same ore.
     */
    public static ConfigCountPlacement of(OmegaOre ore) {
        return new ConfigCountPlacement(ore.id());
    }

    @Override
    public void modify(PlacementContext context, RandomSource random, BlockPos origin, Consumer<BlockPos> output) {
        // The config is looked up on every call, so edits apply to later generation. A count of
        // zero or less emits nothing. A count of 8 emits the origin 8 times.
        OmegaOre type = OmegaOre.byId(ore);
        // Unknown ore ids produce no placements.
        int count = type == null ? 0 : Config.effectiveVeins(type);
        for (int i = 0; i < count; i++) {
            output.accept(origin);
        }
    }

    @Override
    public MapCodec<ConfigCountPlacement> codec() {
        return CODEC;
    }
}
