// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.loot.*;

public record BlockState(Block block) {
    public static final Codec<BlockState> CODEC = Codec.STRING.fieldOf("Name").xmap(BlockState::byName, BlockState::toString).codec();

    public static BlockState byName(String id) {
        Block block = BuiltInRegistries.BLOCK.get(Identifier.parse(id));
        if (block == null) throw new IllegalArgumentException("Unknown block " + id);
        return block.defaultBlockState();
    }

    public boolean is(Block other) { return block == other; }
    public boolean is(TagKey<Block> tag) { return block.tags.contains(tag); }
    /**
     * Air here is any block with negative strength. Minecraft marks air by a block property, so
     * bedrock, with strength -1, is not air there.
     */
    public boolean isAir() { return block.properties.destroyTime < 0; }
    public boolean requiresCorrectToolForDrops() { return block.properties.requiresCorrectToolForDrops; }
    public String toString() { return block.toString(); }
    public List<ItemStack> getDrops(LootParams.Builder params) { return block.getDrops(this, params); }
}
