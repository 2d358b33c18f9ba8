// Stand-in for the game and Forge's loader: loads the mod as Forge does, then plays the player's
// part, one command a line from standard input, printing what the game would show.
package host;

import com.google.gson.*;
import java.io.*;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public final class Host {
    public static final long SEED = 8675309L;
    private static final List<String> STEPS = List.of("underground_ores", "underground_decoration");
    private static final Map<String, Set<TagKey<Biome>>> BIOMES = Map.of("plains", Set.of(BiomeTags.IS_OVERWORLD),
            "windswept_hills", Set.of(BiomeTags.IS_OVERWORLD, BiomeTags.IS_HILL),
            "nether_wastes", Set.of(BiomeTags.IS_NETHER));
    public static String modId;
    public static FMLJavaModLoadingContext context;
    public final RegistryAccess registries = new RegistryAccess();
    public final ServerLevel overworld, nether;
    public final ServerPlayer player;
    public final Minecraft minecraft = new Minecraft(427, 240);

    public record Mined(List<ItemStack> drops, int xp, List<AdvancementHolder> newlyDone) {}

    public static synchronized Host start(Path gameDir) throws ReflectiveOperationException {
        if (context == null) {
            Class<?> modClass = Class.forName("com.ixtaro.omegaores.OmegaOresMod");
            modId = modClass.getAnnotation(Mod.class).value();
            context = new FMLJavaModLoadingContext(modId);
            modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
            // The game's own blocks and items are registered before the mod's.
            Blocks.AIR.getClass();
            Items.COAL.getClass();
            for (var key : List.of(Registries.BLOCK, Registries.ITEM, Registries.CREATIVE_MODE_TAB, Registries.FEATURE_TYPE, Registries.PLACEMENT_MODIFIER_TYPE)) {
                // Only these five registries get a RegisterEvent, once each, whereas Forge fires
                // one for every registry.
                RegisterEvent.getBus(context.getModBusGroup()).post(new RegisterEvent(key));
            }
            for (TagKey<Block> tag : BlockTags.ALL) {
                for (JsonObject file : GsonHelper.readResources("data/" + tag.location().namespace() + "/tags/block/" + tag.location().path() + ".json")) {
                    // Only block tags are loaded, and each entry of a file's values array is taken
                    // as a block id; the game also loads other tag types and accepts tag
                    // references there.
                    file.getAsJsonArray("values").forEach(value -> block(value.getAsString()).tags.add(tag));
                }
            }
            Component.loadLanguage("minecraft");
            Component.loadLanguage(modId);
        }
        return new Host(gameDir);
    }

    private Host(Path gameDir) {
        context.getConfigs().forEach(config -> config.load(gameDir.resolve("config")));
        registries.register(Enchantments.FORTUNE, new Enchantment(), Set.of());
        registries.register(Enchantments.SILK_TOUCH, new Enchantment(), Set.of());
        BIOMES.forEach((id, tags) -> registries.register(ResourceKey.create(Registries.BIOME, Identifier.withDefaultNamespace(id)), new Biome(), tags));
        // Data generation stands in for the data of the mod's jar.
        DataGenerator generator = new DataGenerator(new DataGenerator.PackOutput(registries));
        GatherDataEvent.getBus(context.getModBusGroup()).post(new GatherDataEvent(generator));
        generator.run();
        for (JsonObject modifier : GsonHelper.readResources("data/" + modId + "/forge/biome_modifier")) {
            // Every biome modifier file is treated as adding features. Its type is not read and
            // biomes must be a '#tag' string, whereas Forge dispatches on the type and also
            // accepts single biomes and lists.
            TagKey<Biome> tag = TagKey.create(Registries.BIOME, Identifier.parse(modifier.get("biomes").getAsString().substring(1)));
            for (Holder.Reference<Biome> biome : registries.listElements(Registries.BIOME)) {
                for (JsonElement feature : biome.is(tag) ? modifier.getAsJsonArray("features") : new JsonArray()) {
                    // Steps are numbered by their place in STEPS, not in the game's full list of
                    // decoration steps.
                    biome.value().addFeature(STEPS.indexOf(modifier.get("step").getAsString()), registries.lookupOrThrow(Registries.PLACED_FEATURE)
                            .getOrThrow(ResourceKey.create(Registries.PLACED_FEATURE, Identifier.parse(feature.getAsString()))).value());
                }
            }
        }
        MinecraftServer server = new MinecraftServer(registries);
        // A flat overworld: deepslate below y 0, stone up to y 63 and air above, unlike the game's
        // generated terrain.
        overworld = new ServerLevel(server, -64, 384, pos -> (pos.y() < 0 ? Blocks.DEEPSLATE : pos.y() < 64 ? Blocks.STONE : Blocks.AIR).defaultBlockState());
        // A fixed position hash picks each nether block: mostly netherrack, with scattered basalt,
        // blackstone and air, unlike the game's noise terrain.
        nether = new ServerLevel(server, 0, 128, pos -> (switch (Math.floorMod(pos.x() * 73856093 ^ pos.y() * 19349663 ^ pos.z() * 83492791, 40)) {
            case 0 -> Blocks.BASALT;
            case 1 -> Blocks.BLACKSTONE;
            case 2, 3 -> Blocks.AIR;
            default -> Blocks.NETHERRACK;
        }).defaultBlockState());
        player = new ServerPlayer(overworld);
    }

    public static Block block(String id) { return BlockState.byName(id).block(); }

    private Holder<Enchantment> enchantment(ResourceKey<Enchantment> key) {
        return registries.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(key);
    }

    public ItemStack tool(String id, int fortune, boolean silk) {
        ItemStack tool = new ItemStack(Objects.requireNonNull(BuiltInRegistries.ITEM.get(Identifier.parse(id)), "Unknown item " + id));
        tool.enchant(enchantment(Enchantments.FORTUNE), fortune);
        tool.enchant(enchantment(Enchantments.SILK_TOUCH), silk ? 1 : 0);
        return tool;
    }

    public Mined mine(Block block, ItemStack tool) {
        List<AdvancementHolder> newlyDone = new ArrayList<>(advancements());
        newlyDone.removeIf(player.getAdvancements()::isDone);
        var state = block.defaultBlockState();
        List<ItemStack> drops = List.of();
        int xp = 0;
        if (!state.requiresCorrectToolForDrops() || tool.isCorrectToolForDrops(state)) {
            drops = state.getDrops(new LootParams.Builder(overworld).withOptionalParameter(LootContextParams.THIS_ENTITY, player)
                    .withOptionalParameter(LootContextParams.TOOL, tool));
            int silk = EnchantmentHelper.getItemEnchantmentLevel(enchantment(Enchantments.SILK_TOUCH), tool);
            if (block instanceof DropExperienceBlock experience) xp = experience.getExpDrop(state, overworld.getRandom(), silk);
        }
        newlyDone.removeIf(holder -> !player.getAdvancements().isDone(holder));
        return new Mined(drops, xp, newlyDone);
    }

    public List<ItemStack> explode(Block block, float radius) {
        return block.defaultBlockState().getDrops(new LootParams.Builder(overworld).withOptionalParameter(LootContextParams.EXPLOSION_RADIUS, radius));
    }

    public Map<String, Integer> generate(String dimension, String biomeId, int chunkX, int chunkZ) {
        ServerLevel level = dimension.equals("nether") ? nether : overworld;
        Holder.Reference<Biome> biome = registries.lookupOrThrow(Registries.BIOME).getOrThrow(ResourceKey.create(Registries.BIOME, Identifier.parse(biomeId)));
        if (!biome.is(level == nether ? BiomeTags.IS_NETHER : BiomeTags.IS_OVERWORLD)) throw new IllegalArgumentException(biomeId + " is not in " + dimension);
        level.placedBlocks().clear();
        level.setBiome(biome);
        // The fixed SEED makes a chunk decorate the same way on every call, whereas in the game
        // the seed comes from the world.
        new ChunkGenerator().applyBiomeDecoration(level, SEED, chunkX, chunkZ);
        Map<String, Integer> counts = new TreeMap<>();
        level.placedBlocks().values().forEach(state -> counts.merge(state.toString(), 1, Integer::sum));
        counts.keySet().removeIf(id -> !id.startsWith(modId + ":"));
        return counts;
    }

    public Screen openConfigScreen() {
        // The parent is a bare screen carrying that title, not the game's own title screen.
        Screen parent = new Screen(Component.literal("Title Screen")) {};
        minecraft.setScreen(parent);
        minecraft.setScreen(context.getExtensionPoint(ConfigScreenFactory.class).screenFunction().apply(parent));
        return minecraft.getScreen();
    }

    public Screen press(int widget) {
        minecraft.getScreen().children().get(widget).onClick();
        return minecraft.getScreen();
    }

    public CreativeModeTab tab() {
        return BuiltInRegistries.get(Registries.CREATIVE_MODE_TAB).get(Identifier.fromNamespaceAndPath(modId, "omega_ores_tab"));
    }

    public List<AdvancementHolder> advancements() {
        return overworld.getServer().getAdvancements().getAllAdvancements().stream().filter(a -> a.id().namespace().equals(modId)).toList();
    }

    private static void print(Screen screen) {
        System.out.println(screen.getTitle() + " (" + screen.width + "x" + screen.height + ")");
        for (int i = 0; i < screen.children().size(); i++) {
            AbstractWidget w = screen.children().get(i);
            System.out.printf("%3d [%d,%d %dx%d] %s%s%s%n", i, w.x, w.y, w.width, w.height, w.getMessage(), w.active ? "" : " (inactive)",
                    w.getTooltip() == null ? "" : "  tooltip: " + w.getTooltip().message());
        }
    }

    public boolean run(String line) {
        List<String> words = List.of(line.trim().split("\\s+"));
        try {
            switch (words.get(0)) {
                case "quit" -> { return false; }
                case "mine" -> {
                    int with = words.indexOf("with"), fortune = words.indexOf("fortune");
                    Mined mined = mine(block(words.get(1)), tool(with > 0 ? words.get(with + 1) : "minecraft:diamond_pickaxe",
                            fortune > 0 ? Integer.parseInt(words.get(fortune + 1)) : 0, words.contains("silk")));
                    System.out.println("Drops " + mined.drops() + ", " + mined.xp() + " XP");
                    mined.newlyDone().forEach(a -> System.out.println("Advancement made! " + a.value().display().title()));
                }
                case "explode" -> System.out.println("Drops " + explode(block(words.get(1)), Float.parseFloat(words.get(2))));
                case "generate" -> generate(words.get(1), words.get(2), Integer.parseInt(words.get(3)), Integer.parseInt(words.get(4)))
                        .forEach((id, count) -> System.out.println(id + ": " + count));
                case "screen" -> print(openConfigScreen());
                case "press" -> print(press(Integer.parseInt(words.get(1))));
                case "tab" -> {
                    System.out.println("Tab " + tab().getDisplayName() + ", icon " + tab().getIconItem().getItem());
                    tab().buildContents(new CreativeModeTab.ItemDisplayParameters(false))
                            .forEach(stack -> System.out.println("  " + stack.getItem() + "  " + stack.getItem().getName()));
                }
                case "advancements" -> advancements().forEach(a -> System.out.println(a.value().display().title() + " (" + a.id() + "), parent "
                        + a.value().parent().map(String::valueOf).orElse("none") + ", criteria " + player.getAdvancements().criteriaDone(a) + "/"
                        + a.value().criteria().size() + (player.getAdvancements().isDone(a) ? ", done" : "")));
                default -> System.out.println("Unknown command " + words.get(0));
            }
        } catch (RuntimeException e) {
            System.out.println("Error: " + e.getMessage());
        }
        return true;
    }

    public static void main(String[] args) throws Exception {
        Host host = start(Path.of("").toAbsolutePath());
        for (Registry<?> registry : BuiltInRegistries.all()) {
            registry.entries().forEach((id, value) -> {
                if (id.namespace().equals(modId)) System.out.println(registry.key().location().path() + " " + id);
            });
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && host.run(line); line = in.readLine()) {
            System.out.flush();
        }
    }
}
