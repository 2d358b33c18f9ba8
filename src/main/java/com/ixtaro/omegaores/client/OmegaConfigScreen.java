/*
 * Provides the mod's in-game config screen, which shows one of three pages (drops, spawn rate,
 * vein size) below a row of page tabs. Clicking a tab stores the page in a field and rebuilds the
 * widgets, so init lays the screen out again for that page. Each CycleButton callback sets the
 * matching Config value and then calls save, so every click is written out at once. The two ore
 * pages share one grid builder that takes per-ore choices, current value, tooltip and setter as
 * functions. The Done button returns to the screen that opened this one.
 */
package com.ixtaro.omegaores.client;

import com.ixtaro.omegaores.Config;
import com.ixtaro.omegaores.block.OmegaOre;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.ToIntFunction;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The in-game config screen: three pages of vanilla CycleButtons.
 * Every change is saved to the spec file immediately.
 */
public class OmegaConfigScreen extends Screen {

    /**
     * Offered percentages for the fortune button; withCurrent adds the stored value if it is not
     * one of these.
     */
    private static final List<Integer> FORTUNE_CHOICES = List.of(0, 10, 25, 50, 100);
    /**
     * Vein counts offered per ore on the spawn-rate page, where 0 means the ore is disabled.
     */
    private static final List<Integer> VEIN_CHOICES =
            List.of(0, 1, 2, 3, 4, 6, 8, 12, 16, 24, 32);
    /**
     * Candidate vein sizes; initVeinSize drops the ones below each ore's minimum.
     */
    private static final List<Integer> VEIN_SIZE_CHOICES =
            List.of(1, 2, 3, 4, 5, 6, 8, 9, 12, 16, 24, 32);

    private static final int BUTTON_W = 98; // three to a row, two gaps of 3
    private static final int BUTTON_H = 20;
    private static final int GAP = 3;
    /**
     * Vertical step between button rows: 20 + 3 = 23 pixels.
     */
    private static final int ROW = BUTTON_H + GAP;

    private enum Page { DROPS, SPAWN_RATE, VEIN_SIZE }

    private final Screen parent;
    /**
     * Kept across rebuilds, because rebuildWidgets runs init again and init reads this to pick the
     * page and the disabled tab.
     */
    private Page page = Page.DROPS;

    public OmegaConfigScreen(Screen parent) {
        super(Component.translatable("omega.config.title"));
        this.parent = parent;
    }

    /** Hook the config gear up to this screen. */
    public static void register(FMLJavaModLoadingContext context) {
        // The factory receives the parent screen, which the constructor keeps so onClose can
        // return to it.
        context.registerExtensionPoint(
                ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory(OmegaConfigScreen::new));
    }

    // Three columns, centered as a block.
    private int left() {
        // The block is 3 * 98 + 2 * 3 = 300 wide, so subtracting half of it centers the block; at
        // width 400 left() is 50.
        return width / 2 - 150;
    }

    private int col(int c) {
        // Column c starts c steps of 101 pixels from the left edge; at width 400 the columns start
        // at 50, 151 and 252.
        return left() + c * (BUTTON_W + GAP);
    }

    @Override
    protected void init() {
        int y = 12;
        addRenderableWidget(new StringWidget(0, y, this.width, 9, this.title, this.font));
        y += 18;

        // Page tabs. The tab of the current page is disabled.
        Page[] pages = Page.values();
        for (int i = 0; i < pages.length; i++) {
            final Page target = pages[i];
            Button tab = Button.builder(
                            Component.translatable("omega.config.page." + target.name().toLowerCase()),
                            b -> { this.page = target; this.rebuildWidgets(); })
                    .bounds(col(i), y, BUTTON_W, BUTTON_H)
                    .build();
            // Disabling the current page's tab marks it as selected and stops a rebuild that would
            // change nothing.
            tab.active = target != this.page;
            addRenderableWidget(tab);
        }
        // Leaves 11 pixels between the tabs and the page content, which starts here.
        y += BUTTON_H + 11;

        switch (this.page) {
            case DROPS -> initDrops(y);
            case SPAWN_RATE -> initSpawnRate(y);
            case VEIN_SIZE -> initVeinSize(y);
        }

        // A 200-wide button centered horizontally, 28 pixels above the bottom edge, on every page.
        addRenderableWidget(Button.builder(CommonComponents.GUI_DONE, b -> this.onClose())
                .bounds(this.width / 2 - 100, this.height - 28, 200, BUTTON_H)
                .build());
    }

    private void initDrops(int y) {
        // Row 1: global toggles
        addRenderableWidget(CycleButton.builder(v -> Component.literal("x" + v), Config.dropMultiplier())
                .withValues(Config.ALLOWED_MULTIPLIERS)
                .withTooltip(v -> Tooltip.create(Component.translatable("omega.config.dropMultiplier.tooltip")))
                .create(col(0), y, BUTTON_W, BUTTON_H, Component.translatable("omega.config.dropMultiplier"),
                        (b, v) -> { Config.DROP_MULTIPLIER.set(v); save(); }));

        // Shows 0 as "Off" and other values as "+25%"; a stored value of 30 is kept selectable
        // because withCurrent makes the list 0, 10, 25, 30, 50, 100.
        addRenderableWidget(CycleButton.builder(v -> Component.literal(v == 0 ? "Off" : "+" + v + "%"),
                        Config.fortuneBonusPercent())
                .withValues(withCurrent(FORTUNE_CHOICES, Config.fortuneBonusPercent()))
                .withTooltip(v -> Tooltip.create(Component.translatable("omega.config.fortune.tooltip")))
                .create(col(1), y, BUTTON_W, BUTTON_H, Component.translatable("omega.config.fortune"),
                        (b, v) -> { Config.FORTUNE_BONUS_PERCENT.set(v); save(); }));

        addRenderableWidget(CycleButton.booleanBuilder(
                        Component.translatable("omega.config.raw.on"),
                        Component.translatable("omega.config.raw.off"),
                        Config.dropRawOres())
                .withTooltip(v -> Tooltip.create(Component.translatable("omega.config.raw.tooltip")))
                .create(col(2), y, BUTTON_W, BUTTON_H, Component.translatable("omega.config.raw"),
                        (b, v) -> { Config.DROP_RAW_ORES.set(v); save(); }));
        // Moves down one row for the debris button.
        y += ROW;

        // Spans two columns: 98 * 2 + 3 = 199 pixels, so it ends where the third column starts.
        addRenderableWidget(CycleButton.builder(v -> Component.literal("x" + v), Config.debrisMultiplier())
                .withValues(Config.DEBRIS_MULTIPLIERS)
                .withTooltip(v -> Tooltip.create(Component.translatable("omega.config.debris.tooltip")))
                .create(col(0), y, BUTTON_W * 2 + GAP, BUTTON_H,
                        Component.translatable("omega.config.debris"),
                        (b, v) -> { Config.DEBRIS_MULTIPLIER.set(v); save(); }));
    }

    private void initSpawnRate(int y) {
        addRenderableWidget(CycleButton.booleanBuilder(
                        Component.translatable("omega.config.emerald.mountains"),
                        Component.translatable("omega.config.emerald.everywhere"),
                        Config.emeraldMountainsOnly())
                .withTooltip(v -> Tooltip.create(Component.translatable("omega.config.emerald.tooltip")))
                .create(col(0), y, BUTTON_W * 2 + GAP, BUTTON_H, Component.translatable("omega.config.emerald"),
                        (b, v) -> { Config.EMERALD_MOUNTAINS_ONLY.set(v); save(); }));
        // Four extra pixels separate the emerald toggle from the section header.
        y += ROW + 4;

        addRenderableWidget(new StringWidget(0, y, this.width, 9,
                Component.translatable("omega.config.veins.header"), this.font));
        y += 14;

        // Every ore gets the same vein-count choices, while the shown value comes from
        // Config::effectiveVeins.
        oreGrid(y, ore -> VEIN_CHOICES,
                Config::effectiveVeins,
                ore -> switch (ore) {
                    // Ancient debris gets its own tooltip key; both keys receive the ore's default
                    // vein count as an argument.
                    case ANCIENT_DEBRIS -> Component.translatable(
                            "omega.config.veins.debris.tooltip", ore.defaultVeins);
                    default -> Component.translatable(
                            "omega.config.veins.tooltip", ore.defaultVeins);
                },
                (ore, v) -> {
                    // Choosing 0 only disables the ore and leaves its stored vein count as it was;
                    // any other value enables it and stores the count.
                    if (v == 0) Config.setEnabled(ore, false);
                    else { Config.setEnabled(ore, true); Config.setVeins(ore, v); }
                });
    }

    private void initVeinSize(int y) {
        addRenderableWidget(new StringWidget(0, y, this.width, 9,
                Component.translatable("omega.config.size.header"), this.font));
        y += 14;

        // Each ore only offers sizes at or above its minimum; with a minimum of 3 the list starts
        // 3, 4, 5, 6, 8, and a current value below that is still added back by withCurrent in
        // oreGrid.
        oreGrid(y, ore -> VEIN_SIZE_CHOICES.stream().filter(v -> v >= ore.minVeinSize()).toList(),
                Config::veinSize,
                ore -> Component.translatable("omega.config.size.tooltip", ore.defaultVeinSize),
                Config::setVeinSize);
    }

    /** The three-column ore grid shared by the spawn-rate and vein-size pages. */
    private void oreGrid(int y, Function<OmegaOre, List<Integer>> choices,
                         ToIntFunction<OmegaOre> value,
                         OreTooltip tooltip, OreSetter setter) {
        // Ores fill the grid in enum order, three per row.
        OmegaOre[] ores = OmegaOre.values();
        for (int i = 0; i < ores.length; i++) {
            OmegaOre ore = ores[i];
            // Read once when the page is built; a rebuild reads it again.
            int current = value.applyAsInt(ore);
            // Built once per ore, so the tooltip text is the same whatever value the button shows.
            Component tip = tooltip.get(ore);
            // Zero is shown with the vanilla off text, so on the spawn-rate page a disabled ore
            // reads as off.
            addRenderableWidget(CycleButton.builder(v -> v == 0 ? CommonComponents.OPTION_OFF : Component.literal(String.valueOf(v)), current)
                    .withValues(withCurrent(choices.apply(ore), current))
                    .withTooltip(v -> Tooltip.create(tip))
                    .create(col(i % 3), y + (i / 3) * ROW, BUTTON_W, BUTTON_H,
                            Component.literal(ore.displayName()),
                            (b, v) -> { setter.set(ore, v); save(); }));
        }
    }

    /** Adds the current value to the choices if it isn't one of them, keeping the list sorted. */
    private static List<Integer> withCurrent(List<Integer> choices, int current) {
        // Returns the given list itself when nothing needs adding.
        if (choices.contains(current)) return choices;
        List<Integer> list = new ArrayList<>(choices);
        list.add(current);
        // Sorting puts the added value in numeric order, so cycling still steps through the values
        // in ascending order.
        list.sort(Integer::compare);
        return list;
    }

    private static void save() {
        // Every value callback calls this right after its set, so each click is saved on its own.
        Config.SPEC.save();
    }

    @Override
    public void onClose() {
        this.minecraft.setScreen(this.parent);
    }

    /**
     * Used as a lambda for the per-ore tooltip argument of oreGrid.
     */
    private interface OreTooltip {
        Component get(OmegaOre ore);
    }

    /**
     * Lets oreGrid take a two-argument lambda or a method reference such as Config::setVeinSize.
     */
    private interface OreSetter {
        void set(OmegaOre ore, int value);
    }
}
