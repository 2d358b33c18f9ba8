// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public final class Blocks {
    public static final Block AIR = register("air", -1.0F);
    public static final Block STONE = register("stone", 1.5F, BlockTags.STONE_ORE_REPLACEABLES);
    public static final Block DEEPSLATE = register("deepslate", 3.0F, BlockTags.DEEPSLATE_ORE_REPLACEABLES);
    public static final Block NETHERRACK = register("netherrack", 0.4F, BlockTags.BASE_STONE_NETHER);
    public static final Block BASALT = register("basalt", 1.25F, BlockTags.BASE_STONE_NETHER);
    public static final Block BLACKSTONE = register("blackstone", 1.5F, BlockTags.BASE_STONE_NETHER);

    @SafeVarargs
    private static Block register(String path, float strength, TagKey<Block>... tags) {
        Block block = BuiltInRegistries.BLOCK.register(Identifier.withDefaultNamespace(path),
                new Block(Properties.of().strength(strength)));
        // Every block with a non-negative strength gets the pickaxe-mineable tag here, while
        // Minecraft takes that tag from data files.
        if (strength >= 0) block.tags.add(BlockTags.MINEABLE_WITH_PICKAXE);
        block.tags.addAll(List.of(tags));
        return block;
    }
}
