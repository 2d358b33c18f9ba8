// Stand-in for Forge's BusGroup and EventBus.
package net.minecraftforge.eventbus.api.bus;

import java.util.*;
import java.util.function.*;

public class BusGroup {
    private final Map<Class<?>, EventBus<?>> buses = new HashMap<>();

    public <T> EventBus<T> bus(Class<T> eventType) { return (EventBus<T>) buses.computeIfAbsent(eventType, type -> new EventBus<>()); }

    public static class EventBus<T> {
        private final List<Consumer<T>> listeners = new ArrayList<>();

        public void addListener(Consumer<T> listener) { listeners.add(listener); }
        /**
         * Calls listeners in the order they were added, with no priorities or cancelling as
         * Forge's bus has.
         */
        public void post(T event) { listeners.forEach(listener -> listener.accept(event)); }
    }
}
