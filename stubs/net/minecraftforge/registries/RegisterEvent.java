// Stand-in for Forge's RegisterEvent.
package net.minecraftforge.registries;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.bus.*;
import net.minecraftforge.eventbus.api.bus.BusGroup.EventBus;

/**
 * register skips Forge's check that its key matches this event's key.
 */
public record RegisterEvent(ResourceKey<? extends Registry<?>> registryKey) {
    public static EventBus<RegisterEvent> getBus(BusGroup group) { return group.bus(RegisterEvent.class); }

    public <T> T register(ResourceKey<? extends Registry<T>> registry, Identifier id, Supplier<? extends T> value) {
        return BuiltInRegistries.get(registry).register(id, value.get());
    }
}
