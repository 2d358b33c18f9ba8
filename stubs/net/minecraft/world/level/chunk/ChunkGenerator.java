// Stand-in for Minecraft's ChunkGenerator: decorates a chunk with its biome's placed features.
package net.minecraft.world.level.chunk;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.placement.*;

public class ChunkGenerator {
    public void applyBiomeDecoration(WorldGenLevel level, long seed, int chunkX, int chunkZ) {
        BlockPos origin = new BlockPos(chunkX * 16, level.getMinY(), chunkZ * 16);
        // Takes features from the corner biome only; Minecraft uses every biome in the chunk.
        List<PlacedFeature> features = level.getBiome(origin).value().features();
        for (int i = 0; i < features.size(); i++) {
            RandomSource random = RandomSource.create(seed ^ (chunkX * 341873128712L + chunkZ * 132897987541L + i * 6364136223846793005L));
            features.get(i).place(level, this, random, origin);
        }
    }
}
