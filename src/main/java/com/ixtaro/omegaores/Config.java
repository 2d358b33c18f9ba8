/*
 * Defines a Forge config spec for the mod's global drop settings and, for every OmegaOre constant,
 * a worldgen subsection with an enabled flag, a vein count and a vein size. It exposes static
 * getters that fall back to compiled defaults until the spec reports it is loaded, and setters
 * that write values straight into the spec. All entries share one builder, so the order of the
 * field initializers and the static block decides the file layout. The push/pop calls nest the ore
 * entries under "worldgen" and then under each ore's id. SPEC is built last, after every section
 * has been popped.
 */
package com.ixtaro.omegaores;

import com.ixtaro.omegaores.block.OmegaOre;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;

public final class Config {

    /**
     * Only these values pass defineInList, and dropMultiplier() checks membership again when it
     * reads the value.
     */
    public static final List<Integer> ALLOWED_MULTIPLIERS = List.of(8, 16, 32);
    public static final int DEFAULT_MULTIPLIER = 32;
    public static final int DEFAULT_FORTUNE_BONUS = 25;
    public static final int MAX_VEINS = 64;
    public static final int MAX_VEIN_SIZE = 32;
    /**
     * This list is separate from ALLOWED_MULTIPLIERS, so debris can be set as low as 1 while
     * ordinary ores cannot.
     */
    public static final List<Integer> DEBRIS_MULTIPLIERS = List.of(1, 2, 4, 8, 16, 32);
    public static final int DEFAULT_DEBRIS_MULTIPLIER = 4;

    /**
     * Static initializers run in textual order, so this builder must be declared before the
     * entries defined from it, and those entries come before the worldgen section in the file.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.ConfigValue<Integer> DROP_MULTIPLIER = BUILDER
        .comment(
            "How many items each Omega Ore drops when mined (ingots, gems, coal, redstone, lapis, quartz, netherite scrap).",
            "Allowed values: 8, 16, 32. Any other value is reset to 32.",
            "You can also change this in game: Mods > Omega Ores Mod > Config.")
        .defineInList("dropMultiplier", DEFAULT_MULTIPLIER, ALLOWED_MULTIPLIERS);

    /**
     * OmegaOreBlock applies this as round(total × level × percent / 100) on top of the multiplied
     * count, and skips it for Ancient Debris.
     */
    public static final ForgeConfigSpec.IntValue FORTUNE_BONUS_PERCENT = BUILDER
        .comment(
            "Extra drops per level of Fortune, as a percent of the normal drop.",
            "Example: 25 with dropMultiplier 32 gives 40 / 48 / 56 items at Fortune I / II / III. 0 turns Fortune off.")
        .defineInRange("fortuneBonusPercentPerLevel", DEFAULT_FORTUNE_BONUS, 0, 100);

    public static final ForgeConfigSpec.BooleanValue DROP_RAW_ORES = BUILDER
        .comment(
            "If true, Omega Iron, Gold, Copper and Nether Gold drop raw ore (raw iron, raw gold, raw copper) instead of ingots.",
            "Turn this on for modpacks with ore processing or ore doubling mods.")
        .define("dropRawOres", false);

    public static final ForgeConfigSpec.ConfigValue<Integer> DEBRIS_MULTIPLIER = BUILDER
        .comment(
            "How much netherite scrap each Omega Ancient Debris drops. Separate from dropMultiplier so netherite can stay rare.",
            "Allowed values: 1, 2, 4, 8, 16, 32. 4 scrap = 1 netherite ingot. Fortune does not affect Ancient Debris.")
        .defineInList("ancientDebrisDropMultiplier", DEFAULT_DEBRIS_MULTIPLIER, DEBRIS_MULTIPLIERS);

    /**
     * This is assigned inside the static block rather than inline so that it is defined after
     * push("worldgen") and lands in that section.
     */
    public static final ForgeConfigSpec.BooleanValue EMERALD_MOUNTAINS_ONLY;

    /**
     * The loop below fills all three maps for every constant, so get(ore) returns an entry for any
     * OmegaOre once the class has initialised.
     */
    private static final Map<OmegaOre, ForgeConfigSpec.BooleanValue> ENABLED = new EnumMap<>(OmegaOre.class);
    private static final Map<OmegaOre, ForgeConfigSpec.IntValue> VEINS = new EnumMap<>(OmegaOre.class);
    private static final Map<OmegaOre, ForgeConfigSpec.IntValue> VEIN_SIZE = new EnumMap<>(OmegaOre.class);

    public static final ForgeConfigSpec SPEC;

    static {
        BUILDER.comment("World generation. Changes only affect chunks generated after the change.")
            .push("worldgen");
        EMERALD_MOUNTAINS_ONLY = BUILDER
            .comment("If true, Omega Emerald only generates in mountain and hill biomes, like vanilla emerald.")
            .define("emeraldMountainsOnly", true);

        for (OmegaOre ore : OmegaOre.values()) {
            // Each ore gets its own subsection keyed by id(), giving paths such as
            // worldgen.diamond.veinsPerChunk.
            BUILDER.push(ore.id());
            ENABLED.put(ore, BUILDER.comment("Generate Omega " + ore.displayName() + " in the world.")
                .define("enabled", true));
            // The same veinsPerChunk key is used for Ancient Debris, but its comment describes the
            // value as veins per 8 chunks.
            VEINS.put(ore, BUILDER.comment(ore == OmegaOre.ANCIENT_DEBRIS
                    ? "Veins per 8 chunks (Omega Ancient Debris is very rare). Default " + ore.defaultVeins + "."
                    : "Veins per chunk. Default " + ore.defaultVeins + ".")
                .defineInRange("veinsPerChunk", ore.defaultVeins, 0, MAX_VEINS));
            VEIN_SIZE.put(ore, BUILDER.comment(ore == OmegaOre.ANCIENT_DEBRIS
                    ? "Blocks tried per vein (scattered single blocks). Default " + ore.defaultVeinSize + "."
                    : "Vein size, higher = bigger veins. Vanilla iron uses 9 and large diamond veins use 12. Default "
                        + ore.defaultVeinSize + ".")
                .defineInRange("veinSize", ore.defaultVeinSize, ore.minVeinSize(), MAX_VEIN_SIZE));
            BUILDER.pop();
        }
        BUILDER.pop();

        // The per-ore pop and this final pop close every pushed section before the spec is built.
        SPEC = BUILDER.build();
    }

    private Config() {
    }

    public static int dropMultiplier() {
        // Until the config file has loaded, the compiled default is returned instead of reading
        // the spec.
        if (!SPEC.isLoaded()) return DEFAULT_MULTIPLIER;
        Integer value = DROP_MULTIPLIER.get();
        // A null value, or a value outside the allowed list such as 20, falls back to 32.
        return value != null && ALLOWED_MULTIPLIERS.contains(value) ? value : DEFAULT_MULTIPLIER;
    }

    public static boolean dropRawOres() {
        // This stays false until the config file has loaded, which matches the entry's default.
        return SPEC.isLoaded() && DROP_RAW_ORES.get();
    }

    public static int debrisMultiplier() {
        if (!SPEC.isLoaded()) return DEFAULT_DEBRIS_MULTIPLIER;
        Integer value = DEBRIS_MULTIPLIER.get();
        return value != null && DEBRIS_MULTIPLIERS.contains(value) ? value : DEFAULT_DEBRIS_MULTIPLIER;
    }

    public static int veinSize(OmegaOre ore) {
        // The value is already limited by the spec's range of minVeinSize() to 32, and no further
        // check is made here.
        return SPEC.isLoaded() ? VEIN_SIZE.get(ore).get() : ore.defaultVeinSize;
    }

    public static void setVeinSize(OmegaOre ore, int size) {
        // Unlike the getters, this writes without checking whether the spec is loaded, and no
        // range check is made here.
        VEIN_SIZE.get(ore).set(size);
    }

    public static int fortuneBonusPercent() {
        return SPEC.isLoaded() ? FORTUNE_BONUS_PERCENT.get() : DEFAULT_FORTUNE_BONUS;
    }

    public static boolean emeraldMountainsOnly() {
        // This is true until the config file has loaded, which matches the entry's default.
        return !SPEC.isLoaded() || EMERALD_MOUNTAINS_ONLY.get();
    }

    public static boolean enabled(OmegaOre ore) {
        return !SPEC.isLoaded() || ENABLED.get(ore).get();
    }

    public static int veins(OmegaOre ore) {
        return SPEC.isLoaded() ? VEINS.get(ore).get() : ore.defaultVeins;
    }

    public static int effectiveVeins(OmegaOre ore) {
        // A disabled ore reports 0 whatever its veinsPerChunk value is, so callers need only this
        // single number.
        return enabled(ore) ? veins(ore) : 0;
    }

    public static void setEnabled(OmegaOre ore, boolean enabled) {
        ENABLED.get(ore).set(enabled);
    }

    public static void setVeins(OmegaOre ore, int veins) {
        VEINS.get(ore).set(veins);
    }
}
