// Stand-in for Minecraft's ScatteredOreFeature: single blocks scattered around the origin.
package net.minecraft.world.level.levelgen.feature;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;

public class ScatteredOreFeature extends OreFeature {
    public ScatteredOreFeature(List<BlockReplacement> targets, int size, float discardChanceOnAirExposure) {
        super(targets, size, discardChanceOnAirExposure);
    }

    public boolean place(WorldGenLevel level, ChunkGenerator chunkGenerator, RandomSource random, BlockPos origin) {
        boolean placed = false;
        // Always tries size blocks; Minecraft tries a random count from zero to size.
        for (int i = 0; i < size; i++) {
            int spread = Math.min(i, 7) + 1;
            placed |= tryReplace(level, random, origin.offset(random.nextInt(spread) - random.nextInt(spread),
                    random.nextInt(spread) - random.nextInt(spread), random.nextInt(spread) - random.nextInt(spread)));
        }
        return placed;
    }
}
