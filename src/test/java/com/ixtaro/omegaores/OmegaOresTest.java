/*
 * Runs the mod end to end through Host. Each test writes a TOML config into a fresh temporary game
 * directory and starts Host on it. It then checks registration, config reading and correction,
 * drops from mining and explosions, advancements, the creative tab and its translations, the
 * config screen, chunk generation and the mod's codecs. The helpers flatten Host results into
 * strings or lists, so a whole outcome fits one assertEquals. start must come first, because every
 * helper reads the host it stores.
 */
package com.ixtaro.omegaores;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.ixtaro.omegaores.block.*;
import com.ixtaro.omegaores.worldgen.*;
import host.Host;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OmegaOresTest {
    static final String FILE = "config/omega-common.toml";
    @TempDir
    Path dir;
    Host host;

    /**
     * A second call within a test rewrites the file and replaces host; Host.start builds the mod
     * only on its first call, so only the config and the world are fresh.
     */
    Host start(String config) throws Exception {
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve(FILE), config);
        return host = Host.start(dir);
    }

    /**
     * Example: mine("deepslate_gold", "iron_pickaxe", 3, false) breaks
     * omega:ore_omega_deepslate_gold with a Fortune III iron pickaxe and returns the drops list as
     * text.
     */
    String mine(String block, String tool, int fortune, boolean silk) {
        return host.mine(Host.block("omega:ore_omega_" + block), host.tool("minecraft:" + tool, fortune, silk)).drops().toString();
    }

    String file() throws Exception {
        return Files.readString(dir.resolve(FILE));
    }

    /**
     * Returns the label that the same widget index has on whichever screen is shown after the
     * press.
     */
    String press(int widget) {
        return host.press(widget).children().get(widget).getMessage().getString();
    }

    /**
     * The order matches the expected lists below; the tests expect effectiveVeins to be 0 for a
     * disabled ore while veins keeps its configured count.
     */
    List<Object> values(OmegaOre ore) {
        return List.of(Config.dropMultiplier(), Config.fortuneBonusPercent(), Config.dropRawOres(), Config.debrisMultiplier(),
                Config.emeraldMountainsOnly(), Config.veins(ore), Config.effectiveVeins(ore), Config.veinSize(ore));
    }

    @Test
    void loadingRegistersNineteenBlocksWithTheirItems() throws Exception {
        start("");
        assertEquals(19, BuiltInRegistries.BLOCK.entries().keySet().stream().filter(id -> id.namespace().equals("omega")
                && BuiltInRegistries.BLOCK.get(id).asItem() == BuiltInRegistries.ITEM.get(id)).count());
    }

    @Test
    void theConfigFileIsReadCorrectedAndWritten() throws Exception {
        start("dropMultiplier = 16\nfortuneBonusPercentPerLevel = 10\ndropRawOres = true\nancientDebrisDropMultiplier = 8\n"
                + "[worldgen]\nemeraldMountainsOnly = false\n[worldgen.coal]\nenabled = false\nveinsPerChunk = 9\nveinSize = 5\n");
        // Every value is in range and kept as written; effectiveVeins is 0 because coal is
        // disabled, while its veins stay at 9.
        assertEquals(List.of(16, 10, true, 8, false, 9, 0, 5), values(OmegaOre.COAL));
        // This config is expected to come back corrected. 7 becomes the default 32, the string
        // "yes" becomes false, 99 iron veins become 64 and a vein size of 1 becomes 3, while keys
        // left out take their defaults.
        start("dropMultiplier = 7\ndropRawOres = \"yes\"\n[worldgen.iron]\nveinsPerChunk = 99\nveinSize = 1\n[worldgen.ancient_debris]\nveinSize = 0\n");
        assertEquals(List.of(32, 25, false, 4, true, 64, 64, 3), values(OmegaOre.IRON));
        // A debris vein size of 0 is expected to be raised to 1.
        assertEquals(1, Config.veinSize(OmegaOre.ANCIENT_DEBRIS));
        // The corrected values, the sections of ores not named and the option comments are
        // expected in the written file.
        assertTrue(file().contains("dropMultiplier = 32") && file().contains("[worldgen.gold]") && file().contains("#Vein size"));
        // Once the spec is unloaded, the getters must give defaults, so iron's veins drop from 64
        // to 6.
        Config.SPEC.acceptConfig(null);
        assertEquals(List.of(32, 25, false, 4, true, 6, 6, 3), values(OmegaOre.IRON));
    }

    @Test
    void miningAnIronOreGivesThirtyTwoIngots() throws Exception {
        start("");
        // With the empty config the default multiplier of 32 applies, and iron drops ingots rather
        // than raw iron.
        assertEquals("[32 x minecraft:iron_ingot]", mine("iron", "stone_pickaxe", 0, false));
    }

    @Test
    void miningRules() throws Exception {
        start("dropRawOres = true\nancientDebrisDropMultiplier = 16\n");
        // Deepslate gold with Fortune III gives 32 plus 25 percent per level: 32 × 1.75 = 56 raw
        // gold. Debris gives its multiplier of 16 without a Fortune bonus. Silk Touch gives the
        // ore block itself.
        assertEquals("[56 x minecraft:raw_gold][32 x minecraft:coal][16 x minecraft:netherite_scrap][1 x omega:ore_omega_coal]",
                mine("deepslate_gold", "iron_pickaxe", 3, false) + mine("coal", "stone_pickaxe", 0, false)
                        + mine("ancient_debris", "diamond_pickaxe", 3, false) + mine("coal", "stone_pickaxe", 3, true));
        // Quartz drops even to a wooden pickaxe, the plain diamond item is not a correct tool, and
        // ancient debris drops nothing to an iron pickaxe.
        assertEquals("[32 x minecraft:quartz][][]", mine("quartz", "wooden_pickaxe", 0, false)
                + mine("quartz", "diamond", 0, false) + mine("ancient_debris", "iron_pickaxe", 0, false));
        start("fortuneBonusPercentPerLevel = 100\n");
        // At 100 percent per level, Fortune III gives 32 × 4 = 128 diamonds, split into two stacks
        // of 64.
        assertEquals("[64 x minecraft:diamond, 64 x minecraft:diamond]", mine("diamond", "iron_pickaxe", 3, false));
    }

    @Test
    void anExplosionThinsTheDrops() throws Exception {
        start("");
        var redstone = Host.block("omega:ore_omega_redstone");
        // Radius 1 keeps all 32, while at radius 4 some drops are lost, so the total must fall
        // below 32.
        assertEquals("[32 x minecraft:redstone]", host.explode(redstone, 1).toString());
        assertTrue(host.explode(redstone, 4).stream().mapToInt(ItemStack::getCount).sum() < 32);
    }

    @Test
    void miningGrantsTheGeneratedAdvancements() throws Exception {
        start("");
        Map<String, String> tree = new TreeMap<>();
        // Maps each advancement path to its parent id followed by its criteria count. For example,
        // "all_ores=omega:root11" means parent omega:root with 11 criteria, and "root=1" has no
        // parent.
        host.advancements().forEach(a -> tree.put(a.id().path(), a.value().parent().map(Object::toString).orElse("") + a.value().criteria().size()));
        assertEquals("{all_ores=omega:root11, ancient_debris=omega:nether1, deepslate=omega:root1, diamond=omega:root1, nether=omega:root1, root=1}", tree.toString());
        mine("diamond", "stone_pickaxe", 0, false);
        // The wrong tool drops nothing, so no advancement may be done.
        assertTrue(host.advancements().stream().noneMatch(host.player.getAdvancements()::isDone));
        // Mining with a correct tool completes exactly the first and third advancements in Host's
        // list.
        assertEquals(List.of(host.advancements().get(0), host.advancements().get(2)),
                host.mine(Host.block("omega:ore_omega_diamond"), host.tool("minecraft:iron_pickaxe", 0, false)).newlyDone());
        for (OmegaOre ore : OmegaOre.values()) {
            // Checked before each mine, so the advancement at index 5 must stay undone until the
            // last ore has been mined.
            assertFalse(host.player.getAdvancements().isDone(host.advancements().get(5)));
            mine(ore.id(), "diamond_pickaxe", 0, false);
        }
        assertTrue(host.player.getAdvancements().isDone(host.advancements().get(5)));
    }

    @Test
    void theTabListsTheOresAndEveryTextIsTranslated() throws Exception {
        start("");
        var tab = host.tab();
        assertEquals(ModBlocks.ORE_OMEGA_EMERALD.get().asItem(), tab.getIconItem().getItem());
        assertEquals(ModBlocks.allOres().stream().map(block -> block.get().asItem()).toList(), tab.buildContents(null).stream().map(ItemStack::getItem).toList());
        List<Object> texts = new ArrayList<>(List.of(tab.getDisplayName()));
        for (int page = 1; page <= 3; page++) {
            // Page 1 is the freshly opened screen, and pressing widget 2 or 3 moves to the second
            // or third page; every message and tooltip on each page is collected.
            for (var widget : (page == 1 ? host.openConfigScreen() : host.press(page)).children()) texts.addAll(Arrays.asList(widget.getMessage(), widget.getTooltip()));
        }
        host.advancements().forEach(a -> texts.addAll(List.of(a.value().display().title(), a.value().display().description())));
        tab.buildContents(null).forEach(stack -> texts.add(stack.getItem().getName()));
        // Any raw translation key left in a text would show one of these prefixes.
        assertFalse(texts.toString().matches("(?s).*(omega\\.|advancements\\.|gui\\.|options\\.|creativemodetab\\.).*"));
        assertTrue(texts.toString().contains("Veins per 8 chunks. Default 1."));
    }

    @Test
    void theConfigScreenSavesEveryChange() throws Exception {
        start("[worldgen.coal]\nveinsPerChunk = 32\nveinSize = 32\n[worldgen.iron]\nveinsPerChunk = 7\n[worldgen.ancient_debris]\nveinSize = 32\n");
        var screen = host.openConfigScreen();
        // Widget 4 steps the drop multiplier to x8 and saves the file at once; widget 1, the
        // current page's button, stays inactive.
        assertEquals("Drop Multiplier: x8", press(4));
        assertTrue(file().contains("dropMultiplier = 8") && !screen.children().get(1).active);
        host.press(2);
        assertTrue(screen.children().get(1).active && !screen.children().get(2).active);
        // Coal's button goes from 32 veins to OFF while the stored count stays 32. The next press
        // starts again at 1, and iron steps from 7 to 8.
        assertEquals("Coal: OFF", press(6));
        assertTrue(!Config.enabled(OmegaOre.COAL) && Config.veins(OmegaOre.COAL) == 32 && file().contains("enabled = false"));
        assertEquals("Coal: 1 Iron: 8", press(6) + " " + press(7));
        host.press(3);
        // On page 3, vein sizes of 32 wrap around: coal's to 3 and ancient debris's to 1.
        assertEquals("Coal: 3 Ancient Debris: 1", press(5) + " " + press(15));
        // The last widget closes the screen and returns to the parent that Host opened it from.
        assertEquals("Title Screen", host.press(screen.children().size() - 1).getTitle().getString());
    }

    Map<String, Integer> chunk(String dimension, String biome, int x, int z) {
        Map<String, Integer> counts = new TreeMap<>();
        host.generate(dimension, "minecraft:" + biome, x, z).forEach((id, count) -> counts.put(id.replace("omega:ore_omega_", ""), count));
        return counts;
    }

    @Test
    void chunksGetTheOresOfTheirDimensionBiomeAndConfigThroughTheModsCodecs() throws Exception {
        start("");
        Map<String, Integer> plains = chunk("overworld", "plains", 0, 0);
        assertTrue(plains.keySet().containsAll(List.of("coal", "iron", "deepslate_iron")));
        // With emeraldMountainsOnly at its default, plains must get no nether ores and no emerald.
        assertFalse(plains.toString().matches(".*(quartz|nether|debris|emerald).*"));
        // Every placed ore below y 0 must be a deepslate variant, and every one at or above it
        // must not.
        host.overworld.placedBlocks().forEach((pos, state) -> assertEquals(pos.y() < 0, state.toString().contains("deepslate")));
        assertTrue(chunk("overworld", "windswept_hills", 0, 0).containsKey("deepslate_emerald"));
        assertTrue(chunk("nether", "nether_wastes", 3, 5).keySet().containsAll(List.of("quartz", "nether_gold")));
        start("[worldgen]\nemeraldMountainsOnly = false\n[worldgen.coal]\nenabled = false\n[worldgen.iron]\nveinsPerChunk = 0\n"
                + "[worldgen.gold]\nveinsPerChunk = 16\nveinSize = 16\n");
        Map<String, Integer> changed = chunk("overworld", "plains", 0, 0);
        assertFalse(changed.containsKey("coal") || changed.containsKey("iron"));
        // With 16 veins of size 16, gold must exceed four times its default count, and emerald
        // appears outside mountains once emeraldMountainsOnly is false.
        assertTrue(changed.get("gold") > 4 * plains.get("gold") && changed.containsKey("deepslate_emerald"));

        // Gson's parser accepts the single quotes; %s takes the discard chance.
        String ore = "{'type':'omega:config_ore','ore':'coal','discard_chance_on_air_exposure':%s,'targets':[{'state':{'Name':'omega:ore_omega_coal'},"
                + "'target':{'predicate_type':'minecraft:tag_match','tag':'minecraft:stone_ore_replaceables'}}]}";
        var feature = (ConfigOreFeature) Feature.DIRECT_CODEC.decode(JsonParser.parseString(String.format(ore, "0.5")));
        // scattered is absent from the JSON and decodes as false.
        assertEquals("coal 1 0.5 false", feature.ore() + " " + feature.targets().size() + " " + feature.discardChanceOnAirExposure() + " " + feature.scattered());
        // A discard chance of 1.5 is outside the accepted range and must throw.
        assertThrows(IllegalArgumentException.class, () -> Feature.DIRECT_CODEC.decode(JsonParser.parseString(String.format(ore, "1.5"))));
        // The modifier decoded from its type and ore must equal the one built by
        // ConfigCountPlacement.of.
        assertEquals(ConfigCountPlacement.of(OmegaOre.IRON), PlacementModifier.CODEC.decode(JsonParser.parseString("{'type':'omega:config_count','ore':'iron'}")));
    }
}
