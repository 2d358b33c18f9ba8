/*
 * Grants advancement criteria in the "omega" namespace when a player mines an Omega ore. Criterion
 * "mined" goes to the root advancement and to the advancements that match the ore's traits, and
 * all_ores gets a criterion named after the ore's id. Any id with no registered advancement is
 * skipped silently.
 */
package com.ixtaro.omegaores.advancement;

import com.ixtaro.omegaores.block.OmegaOre;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;

public final class OmegaAdvancements {

    public static final String ROOT = "root";
    public static final String DEEPSLATE = "deepslate";
    public static final String DIAMOND = "diamond";
    public static final String NETHER = "nether";
    public static final String ANCIENT_DEBRIS = "ancient_debris";
    public static final String ALL_ORES = "all_ores";
    public static final String MINED = "mined";

    private OmegaAdvancements() {
    }

    /**
     * For example, mining a deepslate Omega Diamond awards "mined" on root, deepslate and diamond,
     * and then the "diamond" criterion on all_ores.
     */
    public static void onMined(ServerPlayer player, OmegaOre ore, boolean deepslate) {
        award(player, ROOT, MINED);
        if (deepslate) award(player, DEEPSLATE, MINED);
        if (ore == OmegaOre.DIAMOND) award(player, DIAMOND, MINED);
        if (ore.dimension == OmegaOre.Dimension.NETHER) award(player, NETHER, MINED);
        if (ore == OmegaOre.ANCIENT_DEBRIS) award(player, ANCIENT_DEBRIS, MINED);
        award(player, ALL_ORES, ore.id());
    }

    private static void award(ServerPlayer player, String path, String criterion) {
        AdvancementHolder holder = player.level().getServer().getAdvancements()
            .get(Identifier.fromNamespaceAndPath("omega", path));
        // When the server has no advancement under this id, nothing is awarded and no error is
        // raised.
        if (holder != null) {
            player.getAdvancements().award(holder, criterion);
        }
    }
}
