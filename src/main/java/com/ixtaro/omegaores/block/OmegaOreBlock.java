/*
 * An ore block that drops XP within its ore's range and rewrites the loot table's drops. When a
 * server player breaks it, their advancements are granted first. Each stack that is not the block
 * itself is then multiplied by the configured multiplier, raised by Fortune and thinned by
 * explosion survival. The stack is optionally swapped to the raw item and split into stacks no
 * larger than the item's maximum. Ancient Debris uses its own multiplier and ignores Fortune.
 */
package com.ixtaro.omegaores.block;

import com.ixtaro.omegaores.Config;
import com.ixtaro.omegaores.advancement.OmegaAdvancements;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public class OmegaOreBlock extends DropExperienceBlock {

    private final OmegaOre ore;
    private final boolean deepslate;

    public OmegaOreBlock(OmegaOre ore, boolean deepslate, BlockBehaviour.Properties properties) {
        // XP is uniform between minXp and maxXp inclusive, for example 6 to 12 for diamond.
        super(UniformInt.of(ore.minXp, ore.maxXp), properties);
        this.ore = ore;
        this.deepslate = deepslate;
    }

    public boolean isDeepslate() {
        return deepslate;
    }

    public OmegaOre ore() {
        return ore;
    }

    @Override
    protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        List<ItemStack> base = super.getDrops(state, params);
        // When the loot table yields nothing, the method returns early: no advancement is granted
        // and nothing is multiplied.
        if (base.isEmpty()) {
            return base;
        }
        ServerLevel level = params.getLevel();
        RandomSource random = level.getRandom();

        // Only a breaking entity that is a ServerPlayer earns advancements, so drops caused
        // without one award nothing.
        if (params.getOptionalParameter(LootContextParams.THIS_ENTITY) instanceof ServerPlayer player) {
            OmegaAdvancements.onMined(player, ore, deepslate);
        }

        boolean debris = ore == OmegaOre.ANCIENT_DEBRIS;
        int multiplier = debris ? Config.debrisMultiplier() : Config.dropMultiplier();
        int fortune = debris ? 0 : fortuneLevel(level, params.getOptionalParameter(LootContextParams.TOOL));
        // This is null when raw drops are off or the ore has no raw variant.
        Item raw = Config.dropRawOres() ? ore.rawDropItem() : null;
        Float explosionRadius = params.getOptionalParameter(LootContextParams.EXPLOSION_RADIUS);

        List<ItemStack> result = new ArrayList<>();
        for (ItemStack stack : base) {
            if (stack.isEmpty()) {
                continue;
            }
            // Drops of the block itself pass through without being multiplied.
            if (stack.is(asItem())) {
                result.add(stack);
                continue;
            }

            // For example, 1 ingot with multiplier 32 gives 32.
            int total = stack.getCount() * multiplier;
            if (fortune > 0) {
                // Tracing the numbers: a total of 32 at Fortune III with 25 percent gives
                // round(32×3×25/100) = 24, so 56 items.
                total += Math.round(total * fortune * Config.fortuneBonusPercent() / 100.0F);
            }
            // Each item survives an explosion with a chance of 1 / radius.
            if (explosionRadius != null && explosionRadius > 1.0F) {
                // For example, radius 4 keeps each item with chance 0.25, so 56 items average 14,
                // while a radius of 1 or less keeps them all.
                float chance = 1.0F / explosionRadius;
                int survived = 0;
                for (int i = 0; i < total; i++) {
                    if (random.nextFloat() <= chance) {
                        survived++;
                    }
                }
                total = survived;
            }
            // Only the ore's main drop is swapped, and the count computed above carries over to
            // the raw item unchanged.
            if (raw != null && stack.is(ore.dropItem())) {
                stack = new ItemStack(raw);
            }
            // Math.max guards against a zero max stack size, so the loop below always shrinks
            // total.
            int max = Math.max(1, stack.getMaxStackSize());
            // For example, a total of 150 with a maximum of 64 yields stacks of 64, 64 and 22.
            while (total > 0) {
                int count = Math.min(total, max);
                result.add(stack.copyWithCount(count));
                total -= count;
            }
        }
        return result;
    }

    /**
     * This returns 0 when there is no tool or when Fortune is not present in the enchantment
     * registry.
     */
    private static int fortuneLevel(ServerLevel level, ItemInstance tool) {
        if (tool == null) {
            return 0;
        }
        return level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
            .get(Enchantments.FORTUNE)
            .map(fortune -> EnchantmentHelper.getItemEnchantmentLevel(fortune, tool))
            .orElse(0);
    }
}
