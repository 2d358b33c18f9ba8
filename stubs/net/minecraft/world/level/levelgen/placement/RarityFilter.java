// Stand-in for Minecraft's RarityFilter.
package net.minecraft.world.level.levelgen.placement;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.util.*;

public record RarityFilter(int chance) implements PlacementModifier {
    public static RarityFilter onAverageOnceEvery(int chance) { return new RarityFilter(chance); }

    public void modify(PlacementContext context, RandomSource random, BlockPos origin, Consumer<BlockPos> output) {
        if (random.nextFloat() < 1.0F / chance) output.accept(origin);
    }
}
