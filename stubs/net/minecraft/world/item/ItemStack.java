// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.tags.*;

public final class ItemStack implements ItemInstance {
    private final Item item;
    private final int count;
    private final Map<Holder<Enchantment>, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }
    public Item getItem() { return item; }
    public Map<Holder<Enchantment>, Integer> getEnchantments() { return enchantments; }
    public void enchant(Holder<Enchantment> enchantment, int level) { enchantments.put(enchantment, level); }
    public boolean isEmpty() { return item == null || count <= 0; }
    public boolean is(Item other) { return item == other; }
    public int getCount() { return count; }
    /**
     * Fixed at 64 here; Minecraft varies it by item, giving 1 for tools.
     */
    public int getMaxStackSize() { return 64; }
    public ItemStack copyWithCount(int newCount) { return new ItemStack(item, newCount); }

    /**
     * Only pickaxe-mineable blocks can pass, unlike Minecraft's per-tool rules.
     */
    public boolean isCorrectToolForDrops(BlockState state) {
        int needs = state.is(BlockTags.NEEDS_DIAMOND_TOOL) ? 3 : state.is(BlockTags.NEEDS_IRON_TOOL) ? 2 : state.is(BlockTags.NEEDS_STONE_TOOL) ? 1 : 0;
        return state.is(BlockTags.MINEABLE_WITH_PICKAXE) && item.pickaxeTier >= needs;
    }

    public String toString() { return count + " x " + item; }
}
