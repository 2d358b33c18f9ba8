// Stand-in for Minecraft's BlockTags.
package net.minecraft.tags;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public final class BlockTags {
    /**
     * Minecraft's BlockTags has no such list; here each tag created below is appended in order.
     */
    public static final List<TagKey<Block>> ALL = new ArrayList<>();
    public static final TagKey<Block> STONE_ORE_REPLACEABLES = create("stone_ore_replaceables");
    public static final TagKey<Block> DEEPSLATE_ORE_REPLACEABLES = create("deepslate_ore_replaceables");
    public static final TagKey<Block> BASE_STONE_NETHER = create("base_stone_nether");
    public static final TagKey<Block> MINEABLE_WITH_PICKAXE = create("mineable/pickaxe");
    public static final TagKey<Block> NEEDS_STONE_TOOL = create("needs_stone_tool");
    public static final TagKey<Block> NEEDS_IRON_TOOL = create("needs_iron_tool");
    public static final TagKey<Block> NEEDS_DIAMOND_TOOL = create("needs_diamond_tool");

    private static TagKey<Block> create(String path) {
        TagKey<Block> tag = TagKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(path));
        ALL.add(tag);
        return tag;
    }
}
