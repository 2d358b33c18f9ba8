// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    final int pickaxeTier;

    public Item(Properties properties) { this.pickaxeTier = properties.pickaxeTier; }
    public Item asItem() { return this; }

    public Component getName() {
        Identifier id = BuiltInRegistries.ITEM.getKey(this);
        return Component.translatable((this instanceof BlockItem ? "block." : "item.") + id.namespace() + "." + id.path());
    }

    public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }

    public static class Properties {
        private int pickaxeTier = -1;

        public Properties pickaxe(int tier) { this.pickaxeTier = tier; return this; }
    }
}
