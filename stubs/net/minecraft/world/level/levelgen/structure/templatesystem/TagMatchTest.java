// Stand-in for Minecraft's TagMatchTest.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.mojang.serialization.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class TagMatchTest extends RuleTest {
    public static final MapCodec<TagMatchTest> CODEC = Codec.STRING.fieldOf("tag").xmap(
            tag -> new TagMatchTest(TagKey.create(Registries.BLOCK, Identifier.parse(tag))), test -> test.tag.location().toString());
    private final TagKey<Block> tag;

    public TagMatchTest(TagKey<Block> tag) { this.tag = tag; }
    public boolean test(BlockState state, RandomSource random) { return state.is(tag); }
}
