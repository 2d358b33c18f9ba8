// Stand-in for Minecraft's OreFeature.
package net.minecraft.world.level.levelgen.feature;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;

public class OreFeature implements Feature {
    protected final List<BlockReplacement> targets;
    protected final int size;
    protected final float discardChanceOnAirExposure;

    public OreFeature(List<BlockReplacement> targets, int size, float discardChanceOnAirExposure) {
        this.targets = targets;
        this.size = size;
        this.discardChanceOnAirExposure = discardChanceOnAirExposure;
    }

    /**
     * Walks size random steps from the origin, one block per step, where Minecraft's ore feature
     * fills an elongated blob.
     */
    public boolean place(WorldGenLevel level, ChunkGenerator chunkGenerator, RandomSource random, BlockPos origin) {
        boolean placed = false;
        BlockPos pos = origin;
        for (int i = 0; i < size; i++) {
            placed |= tryReplace(level, random, pos);
            pos = pos.offset(random.nextInt(3) - 1, random.nextInt(3) - 1, random.nextInt(3) - 1);
        }
        return placed;
    }

    protected boolean tryReplace(WorldGenLevel level, RandomSource random, BlockPos pos) {
        if (pos.y() < level.getMinY() || pos.y() >= level.getMinY() + level.getHeight()) return false;
        for (BlockReplacement target : targets) {
            if (target.target().test(level.getBlockState(pos), random)) {
                if (discardChanceOnAirExposure > 0 && touchesAir(level, pos) && random.nextFloat() < discardChanceOnAirExposure) {
                    return false;
                }
                return level.setBlock(pos, target.state(), 2);
            }
        }
        return false;
    }

    private static boolean touchesAir(WorldGenLevel level, BlockPos pos) {
        int[][] sides = {{1, 0, 0}, {-1, 0, 0}, {0, 1, 0}, {0, -1, 0}, {0, 0, 1}, {0, 0, -1}};
        for (int[] side : sides) {
            if (level.getBlockState(pos.offset(side[0], side[1], side[2])).isAir()) return true;
        }
        return false;
    }
}
