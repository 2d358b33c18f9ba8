// Stand-in for Minecraft's LootContextParams.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.world.item.*;

public final class LootContextParams {
    public static final Param<Object> THIS_ENTITY = new Param<>("this_entity");
    public static final Param<ItemInstance> TOOL = new Param<>("tool");
    public static final Param<Float> EXPLOSION_RADIUS = new Param<>("explosion_radius");

    public record Param<T>(String name) {}
}
