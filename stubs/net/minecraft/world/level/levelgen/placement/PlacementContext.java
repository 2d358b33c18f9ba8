// Stand-in for Minecraft's PlacementContext.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;

public record PlacementContext(WorldGenLevel level, ChunkGenerator generator, PlacedFeature topFeature) {
    public WorldGenLevel getLevel() { return level; }
    public int getMinGenY() { return level.getMinY(); }
    public int getGenDepth() { return level.getHeight(); }
}
