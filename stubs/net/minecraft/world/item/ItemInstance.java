// Stand-in for Minecraft's ItemInstance.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.enchantment.*;

public interface ItemInstance {
    Map<Holder<Enchantment>, Integer> getEnchantments();
}
