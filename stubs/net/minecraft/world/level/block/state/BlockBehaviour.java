// Stand-in for Minecraft's BlockBehaviour: properties, and drops rolled from the block's loot table.
package net.minecraft.world.level.block.state;

import com.google.gson.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    /**
     * Unlike Minecraft's loot tables, this ignores loot functions such as apply_bonus and
     * set_count and ignores entry weights. Each roll adds one single-item stack from the first
     * entry whose conditions pass.
     */
    protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        Identifier id = BuiltInRegistries.BLOCK.getKey((Block) this);
        List<ItemStack> drops = new ArrayList<>();
        for (JsonObject table : GsonHelper.readResources("data/" + id.namespace() + "/loot_table/blocks/" + id.path() + ".json")) {
            for (JsonElement pool : table.getAsJsonArray("pools")) {
                for (int roll = pool.getAsJsonObject().get("rolls").getAsInt(); roll > 0; roll--) {
                    for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries")) {
                        String item = expand(entry.getAsJsonObject(), params);
                        if (item != null) {
                            drops.add(new ItemStack(BuiltInRegistries.ITEM.get(Identifier.parse(item))));
                            break;
                        }
                    }
                }
            }
        }
        return drops;
    }

    private static String expand(JsonObject entry, LootParams.Builder params) {
        for (JsonElement condition : entry.has("conditions") ? entry.getAsJsonArray("conditions") : new JsonArray()) {
            if (!matchTool(condition.getAsJsonObject(), params.getOptionalParameter(LootContextParams.TOOL))) return null;
        }
        String type = entry.get("type").getAsString();
        if (type.equals("minecraft:item")) return entry.get("name").getAsString();
        if (!type.equals("minecraft:alternatives")) throw new IllegalArgumentException("Unknown loot entry type " + type);
        for (JsonElement child : entry.getAsJsonArray("children")) {
            String item = expand(child.getAsJsonObject(), params);
            if (item != null) return item;
        }
        return null;
    }

    private static boolean matchTool(JsonObject condition, ItemInstance tool) {
        // Any condition other than match_tool throws, and only enchantment levels are checked;
        // Minecraft also supports conditions such as survives_explosion and random_chance.
        if (!condition.get("condition").getAsString().equals("minecraft:match_tool")) throw new IllegalArgumentException("Unknown loot condition " + condition);
        for (JsonElement required : condition.getAsJsonObject("predicate").getAsJsonObject("predicates").getAsJsonArray("minecraft:enchantments")) {
            Identifier id = Identifier.parse(required.getAsJsonObject().get("enchantments").getAsString());
            int min = required.getAsJsonObject().getAsJsonObject("levels").get("min").getAsInt();
            if (tool == null || tool.getEnchantments().entrySet().stream().noneMatch(e ->
                    ((Holder.Reference<?>) e.getKey()).key().location().equals(id) && e.getValue() >= min)) return false;
        }
        return true;
    }

    public static class Properties {
        float destroyTime;
        boolean requiresCorrectToolForDrops;

        public static Properties of() { return new Properties(); }
        public Properties strength(float destroyTime) { this.destroyTime = destroyTime; return this; }
        public Properties requiresCorrectToolForDrops() { this.requiresCorrectToolForDrops = true; return this; }
    }
}
