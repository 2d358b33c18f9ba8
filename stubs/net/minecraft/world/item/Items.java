// Stand-in for Minecraft's Items: the game's items that the mod names, and pickaxes by tier.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Items {
    public static final Item COAL = register("coal", -1);
    public static final Item IRON_INGOT = register("iron_ingot", -1);
    public static final Item RAW_IRON = register("raw_iron", -1);
    public static final Item GOLD_INGOT = register("gold_ingot", -1);
    public static final Item RAW_GOLD = register("raw_gold", -1);
    public static final Item COPPER_INGOT = register("copper_ingot", -1);
    public static final Item RAW_COPPER = register("raw_copper", -1);
    public static final Item REDSTONE = register("redstone", -1);
    public static final Item LAPIS_LAZULI = register("lapis_lazuli", -1);
    public static final Item DIAMOND = register("diamond", -1);
    public static final Item EMERALD = register("emerald", -1);
    public static final Item QUARTZ = register("quartz", -1);
    public static final Item NETHERITE_SCRAP = register("netherite_scrap", -1);
    public static final Item WOODEN_PICKAXE = register("wooden_pickaxe", 0);
    public static final Item STONE_PICKAXE = register("stone_pickaxe", 1);
    public static final Item IRON_PICKAXE = register("iron_pickaxe", 2);
    public static final Item DIAMOND_PICKAXE = register("diamond_pickaxe", 3);

    private static Item register(String path, int pickaxeTier) {
        return BuiltInRegistries.ITEM.register(Identifier.withDefaultNamespace(path), new Item(new Item.Properties().pickaxe(pickaxeTier)));
    }
}
