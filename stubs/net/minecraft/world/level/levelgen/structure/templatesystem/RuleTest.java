// Stand-in for Minecraft's RuleTest.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.state.*;

public abstract class RuleTest {
    /**
     * Only tag_match and block_match decode here; Minecraft registers more rule tests.
     */
    public static final Codec<RuleTest> CODEC = Codec.dispatch("predicate_type",
            type -> Map.of("minecraft:tag_match", TagMatchTest.CODEC, "minecraft:block_match", BlockMatchTest.CODEC)
                    .get(type.toString()));

    public abstract boolean test(BlockState state, RandomSource random);
}
