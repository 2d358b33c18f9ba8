// Stand-in for Minecraft's PlacementModifier.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.util.*;

public interface PlacementModifier {
    Codec<PlacementModifier> CODEC = Codec.dispatch("type",
            type -> BuiltInRegistries.get(Registries.PLACEMENT_MODIFIER_TYPE).get(type));

    void modify(PlacementContext context, RandomSource random, BlockPos origin, Consumer<BlockPos> output);

    default MapCodec<? extends PlacementModifier> codec() { throw new UnsupportedOperationException("No codec"); }
}
