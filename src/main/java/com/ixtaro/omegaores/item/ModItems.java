/*
 * Holds the deferred item register for the "omega" namespace. Nothing is added to it here, and
 * register attaches it to the mod bus group.
 */
package com.ixtaro.omegaores.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "omega");

    public static void register(BusGroup modBusGroup) {
        ITEMS.register(modBusGroup);
    }
}
