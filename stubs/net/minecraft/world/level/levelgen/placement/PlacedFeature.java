// Stand-in for Minecraft's PlacedFeature.
package net.minecraft.world.level.levelgen.placement;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.feature.*;

public record PlacedFeature(Holder<Feature> feature, List<PlacementModifier> placement) {
    public boolean place(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
        PlacementContext context = new PlacementContext(level, generator, this);
        List<BlockPos> positions = List.of(origin);
        for (PlacementModifier modifier : placement) {
            List<BlockPos> next = new ArrayList<>();
            for (BlockPos pos : positions) modifier.modify(context, random, pos, next::add);
            positions = next;
        }
        boolean placed = false;
        for (BlockPos pos : positions) placed |= feature.value().place(level, generator, random, pos);
        return placed;
    }
}
