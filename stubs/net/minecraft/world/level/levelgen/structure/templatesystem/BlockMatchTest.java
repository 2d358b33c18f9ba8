// Stand-in for Minecraft's BlockMatchTest.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.mojang.serialization.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockMatchTest extends RuleTest {
    public static final MapCodec<BlockMatchTest> CODEC = Codec.STRING.fieldOf("block").xmap(
            id -> new BlockMatchTest(BlockState.byName(id).block()), test -> test.block.toString());
    private final Block block;

    public BlockMatchTest(Block block) { this.block = block; }
    public boolean test(BlockState state, RandomSource random) { return state.is(block); }
}
