// Stand-in for Forge's GatherDataEvent.
package net.minecraftforge.data.event;

import net.minecraft.data.*;
import net.minecraftforge.eventbus.api.bus.*;
import net.minecraftforge.eventbus.api.bus.BusGroup.EventBus;

public record GatherDataEvent(DataGenerator getGenerator) {
    public static EventBus<GatherDataEvent> getBus(BusGroup group) { return group.bus(GatherDataEvent.class); }
    /**
     * Fixed true here; Forge reports the data run's server flag.
     */
    public boolean includeServer() { return true; }
}
