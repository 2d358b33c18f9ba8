// Stand-in for Minecraft's HeightRangePlacement.
package net.minecraft.world.level.levelgen.placement;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.levelgen.*;

public record HeightRangePlacement(VerticalAnchor min, VerticalAnchor max, boolean triangle) implements PlacementModifier {
    public static HeightRangePlacement uniform(VerticalAnchor min, VerticalAnchor max) {
        return new HeightRangePlacement(min, max, false);
    }

    public static HeightRangePlacement triangle(VerticalAnchor min, VerticalAnchor max) {
        return new HeightRangePlacement(min, max, true);
    }

    public void modify(PlacementContext context, RandomSource random, BlockPos origin, Consumer<BlockPos> output) {
        int low = min.resolveY(context);
        int span = max.resolveY(context) - low;
        // An inverted range places nothing here; Minecraft logs a warning and uses the lower
        // anchor.
        if (span < 0) return;
        int y = triangle ? low + (random.nextInt(span + 1) + random.nextInt(span + 1)) / 2 : low + random.nextInt(span + 1);
        output.accept(new BlockPos(origin.x(), y, origin.z()));
    }
}
