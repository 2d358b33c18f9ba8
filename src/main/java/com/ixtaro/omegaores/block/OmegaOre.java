/*
 * Lists every Omega ore kind with its fixed data: display name, drop item, XP range, tool tier,
 * dimension, whether a deepslate variant exists, default vein count and size, and an optional raw
 * drop. Config uses the defaults as fallbacks and builds one section per ore keyed by id().
 * OmegaOreBlock reads the XP range and the drop items. Ids come from the constant names, so
 * renaming a constant changes config keys, block ids and advancement criteria together.
 */
package com.ixtaro.omegaores.block;

import java.util.Locale;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public enum OmegaOre {
    /**
     * Drop items are wrapped in suppliers, so the Items fields are only read when dropItem() or
     * rawDropItem() is called; a null raw supplier means the ore keeps its normal drop even when
     * dropRawOres is on.
     */
    COAL("Coal", () -> Items.COAL, 2, 5, Tier.STONE, Dimension.OVERWORLD, true, 6, null, 3),
    IRON("Iron", () -> Items.IRON_INGOT, 2, 5, Tier.STONE, Dimension.OVERWORLD, true, 6, () -> Items.RAW_IRON, 3),
    GOLD("Gold", () -> Items.GOLD_INGOT, 2, 5, Tier.STONE, Dimension.OVERWORLD, true, 4, () -> Items.RAW_GOLD, 3),
    COPPER("Copper", () -> Items.COPPER_INGOT, 2, 5, Tier.STONE, Dimension.OVERWORLD, true, 6, () -> Items.RAW_COPPER, 3),
    REDSTONE("Redstone", () -> Items.REDSTONE, 3, 7, Tier.IRON, Dimension.OVERWORLD, true, 4, null, 3),
    LAPIS("Lapis", () -> Items.LAPIS_LAZULI, 4, 8, Tier.IRON, Dimension.OVERWORLD, true, 3, null, 3),
    DIAMOND("Diamond", () -> Items.DIAMOND, 6, 12, Tier.IRON, Dimension.OVERWORLD, true, 2, null, 3),
    EMERALD("Emerald", () -> Items.EMERALD, 6, 12, Tier.IRON, Dimension.OVERWORLD, true, 3, null, 3),
    QUARTZ("Quartz", () -> Items.QUARTZ, 4, 8, Tier.ANY, Dimension.NETHER, false, 6, null, 3),
    /**
     * This shares gold ingot and raw gold with GOLD but has its own id, config section and block
     * ids.
     */
    NETHER_GOLD("Nether Gold", () -> Items.GOLD_INGOT, 2, 5, Tier.ANY, Dimension.NETHER, false, 4, () -> Items.RAW_GOLD, 3),
    /**
     * Its defaultVeins of 1 is described in Config as per 8 chunks, and its vein size of 2 sits
     * above its minVeinSize of 1.
     */
    ANCIENT_DEBRIS("Ancient Debris", () -> Items.NETHERITE_SCRAP, 4, 8, Tier.DIAMOND, Dimension.NETHER, false, 1, null, 2);

    public enum Tier { ANY, STONE, IRON, DIAMOND }
    public enum Dimension { OVERWORLD, NETHER }

    private final String displayName;
    private final Supplier<Item> drop;
    public final int minXp;
    public final int maxXp;
    public final Tier tier;
    public final Dimension dimension;
    public final boolean hasDeepslate;
    public final int defaultVeins;
    private final Supplier<Item> rawDrop;
    public final int defaultVeinSize;

    OmegaOre(String displayName, Supplier<Item> drop, int minXp, int maxXp,
             Tier tier, Dimension dimension, boolean hasDeepslate, int defaultVeins,
             Supplier<Item> rawDrop, int defaultVeinSize) {
        this.displayName = displayName;
        this.drop = drop;
        this.minXp = minXp;
        this.maxXp = maxXp;
        this.tier = tier;
        this.dimension = dimension;
        this.hasDeepslate = hasDeepslate;
        this.defaultVeins = defaultVeins;
        this.rawDrop = rawDrop;
        this.defaultVeinSize = defaultVeinSize;
    }

    public String id() {
        // Locale.ROOT keeps the lowercasing independent of the JVM's default locale, so
        // NETHER_GOLD always becomes "nether_gold".
        return name().toLowerCase(Locale.ROOT);
    }

    public String displayName() {
        return displayName;
    }

    public Item dropItem() {
        return drop.get();
    }

    public Item rawDropItem() {
        // This returns null for ores without a raw variant, and OmegaOreBlock treats null as no
        // substitution.
        return rawDrop == null ? null : rawDrop.get();
    }

    public boolean hasRawDrop() {
        return rawDrop != null;
    }

    public int minVeinSize() {
        // Config uses this as the lower bound of the veinSize range.
        return this == ANCIENT_DEBRIS ? 1 : 3;
    }

    public String blockId() {
        // For example, IRON gives "ore_omega_iron" and, below, "ore_omega_deepslate_iron".
        return "ore_omega_" + id();
    }

    public String deepslateBlockId() {
        return "ore_omega_deepslate_" + id();
    }

    /**
     * This is a linear scan over the constants, and it returns null for an unknown id or a null
     * argument.
     */
    public static OmegaOre byId(String id) {
        for (OmegaOre ore : values()) {
            if (ore.id().equals(id)) {
                return ore;
            }
        }
        return null;
    }
}
