// Stand-in for Minecraft's RegistrySetBuilder.
package net.minecraft.core;

import java.util.*;
import net.minecraft.data.worldgen.*;
import net.minecraft.resources.*;

public class RegistrySetBuilder {
    private final List<Runnable> pending = new ArrayList<>();
    private RegistryAccess target;

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> registry, RegistryBootstrap<T> bootstrap) {
        pending.add(() -> bootstrap.run(new BootstrapContext<T>() {
            public Holder.Reference<T> register(ResourceKey<T> key, T value) { return target.register(key, value, Set.of()); }
            public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<S>> other) { return target.lookupOrThrow(other); }
        }));
        return this;
    }

    /**
     * Bootstraps run in add order, so lookups see only earlier entries; Minecraft binds forward
     * references later.
     */
    public void build(RegistryAccess registries) { target = registries; pending.forEach(Runnable::run); }

    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }
}
