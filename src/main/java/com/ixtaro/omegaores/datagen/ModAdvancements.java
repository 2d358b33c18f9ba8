/*
 * Builds the mod's advancement tree during data generation and saves each entry under the "omega"
 * namespace. Every criterion uses the impossible trigger, so progress only comes from code that
 * grants it by criterion name. The root advancement shows an emerald ore icon and parents the
 * deepslate, diamond, nether and all-ores entries, and ancient debris hangs below nether. The
 * all-ores advancement gets one criterion per ore and, with no explicit requirements, completes
 * only once every one of them is granted.
 */
package com.ixtaro.omegaores.datagen;

import com.ixtaro.omegaores.block.ModBlocks;
import com.ixtaro.omegaores.block.OmegaOre;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementType;
import net.minecraft.advancements.triggers.CriteriaTriggers;
import net.minecraft.advancements.triggers.Criterion;
import net.minecraft.advancements.triggers.ImpossibleTrigger;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

/**
 * Generates the mod's advancements. Texts are looked up under
 * advancements.omega.&lt;name&gt;.title / .description.
 */
public class ModAdvancements {

    // Never triggers by itself; the advancement is awarded from code.
    private static Criterion<ImpossibleTrigger.TriggerInstance> fromCode() {
        return CriteriaTriggers.IMPOSSIBLE.createCriterion(new ImpossibleTrigger.TriggerInstance());
    }

    private static Identifier id(String path) {
        // Paths match the translation key segments, so "diamond" gets the id omega:diamond and the
        // keys advancements.omega.diamond.title and advancements.omega.diamond.description.
        return Identifier.fromNamespaceAndPath("omega", path);
    }

    private static Component title(String path) {
        return Component.translatable("advancements.omega." + path + ".title");
    }

    private static Component desc(String path) {
        return Component.translatable("advancements.omega." + path + ".description");
    }

    public static void bootstrap(BootstrapContext<Advancement> context) {
        // Only the root carries a tab background texture; the children give none and are shown
        // inside the root's tab.
        AdvancementHolder root = Advancement.Builder.advancement()
                .rootDisplay(ModBlocks.ORES.get(OmegaOre.EMERALD).get().asItem(),
                        title("root"), desc("root"),
                        Identifier.withDefaultNamespace("gui/advancements/backgrounds/stone"),
                        AdvancementType.TASK, true, true, false)
                .addCriterion("mined", fromCode())
                .save(context, id("root"));

        Advancement.Builder.advancement()
                .parent(root)
                .display(ModBlocks.DEEPSLATE_ORES.get(OmegaOre.IRON).get().asItem(),
                        title("deepslate"), desc("deepslate"),
                        AdvancementType.TASK, true, true, false)
                .addCriterion("mined", fromCode())
                .save(context, id("deepslate"));

        Advancement.Builder.advancement()
                .parent(root)
                .display(ModBlocks.ORES.get(OmegaOre.DIAMOND).get().asItem(),
                        title("diamond"), desc("diamond"),
                        AdvancementType.GOAL, true, true, false)
                .addCriterion("mined", fromCode())
                .save(context, id("diamond"));

        // The holder is kept so the ancient debris advancement can name it as parent.
        AdvancementHolder nether = Advancement.Builder.advancement()
                .parent(root)
                .display(ModBlocks.ORES.get(OmegaOre.QUARTZ).get().asItem(),
                        title("nether"), desc("nether"),
                        AdvancementType.TASK, true, true, false)
                .addCriterion("mined", fromCode())
                .save(context, id("nether"));

        Advancement.Builder.advancement()
                .parent(nether)
                .display(ModBlocks.ORES.get(OmegaOre.ANCIENT_DEBRIS).get().asItem(),
                        title("ancient_debris"), desc("ancient_debris"),
                        AdvancementType.CHALLENGE, true, true, false)
                .addCriterion("mined", fromCode())
                .save(context, id("ancient_debris"));

        // Kept as an unsaved builder so the loop below can add criteria before it is saved.
        Advancement.Builder allOres = Advancement.Builder.advancement()
                .parent(root)
                .display(ModBlocks.ORES.get(OmegaOre.GOLD).get().asItem(),
                        title("all_ores"), desc("all_ores"),
                        AdvancementType.CHALLENGE, true, true, false);
        // Each criterion is keyed by the ore's id, so code granting this advancement must use the
        // same ore id as the criterion name.
        for (OmegaOre ore : OmegaOre.values()) {
            allOres.addCriterion(ore.id(), fromCode());
        }
        allOres.save(context, id("all_ores"));
    }
}
