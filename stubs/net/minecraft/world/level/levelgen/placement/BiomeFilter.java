// Stand-in for Minecraft's BiomeFilter.
package net.minecraft.world.level.levelgen.placement;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.util.*;

public final class BiomeFilter implements PlacementModifier {
    private static final BiomeFilter INSTANCE = new BiomeFilter();

    public static BiomeFilter biome() { return INSTANCE; }

    public void modify(PlacementContext context, RandomSource random, BlockPos origin, Consumer<BlockPos> output) {
        if (context.getLevel().getBiome(origin).value().hasFeature(context.topFeature())) output.accept(origin);
    }
}
