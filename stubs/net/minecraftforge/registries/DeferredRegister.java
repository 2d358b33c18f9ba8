// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.bus.*;

/**
 * A name registered twice is kept as two entries in this stub, while Forge's DeferredRegister
 * throws IllegalArgumentException.
 */
public record DeferredRegister<T>(ResourceKey<? extends Registry<T>> registryKey, String modId,
                                  Map<RegistryObject<? extends T>, Supplier<? extends T>> entries) {
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String modId) {
        return new DeferredRegister<>(registryKey, modId, new LinkedHashMap<>());
    }

    public static <T> DeferredRegister<T> create(Registry<T> registry, String modId) { return create(registry.key(), modId); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> value) {
        RegistryObject<I> object = new RegistryObject<>(Identifier.fromNamespaceAndPath(modId, name));
        entries.put(object, value);
        return object;
    }

    public void register(BusGroup modBusGroup) {
        RegisterEvent.getBus(modBusGroup).addListener(event -> {
            if (event.registryKey().equals(registryKey)) {
                entries.forEach((object, value) -> ((RegistryObject<T>) object).value = event.register(registryKey, object.getId(), value));
            }
        });
    }
}
