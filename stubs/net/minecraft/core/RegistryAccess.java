// Stand-in for Minecraft's RegistryAccess.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public class RegistryAccess {
    private final Map<Identifier, Map<ResourceKey<?>, Holder.Reference<?>>> registries = new LinkedHashMap<>();

    public <T> Holder.Reference<T> register(ResourceKey<T> key, T value, Set<TagKey<T>> tags) {
        Holder.Reference<T> holder = new Holder.Reference<>(key, value, tags);
        registries.computeIfAbsent(key.registry(), r -> new LinkedHashMap<>()).put(key, holder);
        return holder;
    }

    /**
     * An unknown registry gives a getter that finds nothing, where Minecraft's lookupOrThrow
     * throws.
     */
    public <T> HolderGetter<T> lookupOrThrow(ResourceKey<? extends Registry<T>> registry) {
        return key -> Optional.ofNullable((Holder.Reference<T>) registries.getOrDefault(registry.location(), Map.of()).get(key));
    }

    public <T> List<Holder.Reference<T>> listElements(ResourceKey<? extends Registry<T>> registry) {
        return registries.getOrDefault(registry.location(), Map.of()).values().stream().map(h -> (Holder.Reference<T>) h).toList();
    }
}
