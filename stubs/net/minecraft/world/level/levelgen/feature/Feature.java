// Stand-in for Minecraft's features.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;

public interface Feature {
    Codec<Feature> DIRECT_CODEC = Codec.dispatch("type", type -> BuiltInRegistries.get(Registries.FEATURE_TYPE).get(type));

    boolean place(WorldGenLevel level, ChunkGenerator chunkGenerator, RandomSource random, BlockPos origin);

    default MapCodec<? extends Feature> codec() { throw new UnsupportedOperationException("No codec"); }
}
