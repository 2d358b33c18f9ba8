// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public final class BuiltInRegistries {
    private static final Map<ResourceKey<?>, Registry<?>> ALL = new LinkedHashMap<>();
    /**
     * Starts empty; Minecraft's block and item registries hold all vanilla entries.
     */
    public static final Registry<Block> BLOCK = get(Registries.BLOCK);
    public static final Registry<Item> ITEM = get(Registries.ITEM);

    public static Collection<Registry<?>> all() { return ALL.values(); }

    public static <T> Registry<T> get(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) ALL.computeIfAbsent(key, k -> new Registry<>(key));
    }
}
