/*
 * Registers one creative-mode tab under the "omega" namespace, which lists every block returned by
 * ModBlocks.allOres() and uses the omega emerald ore block as its icon. The tab is created only
 * after register hands the deferred register to the mod bus group. The icon and the item list are
 * lambdas, so their ModBlocks lookups run only when the tab asks for them.
 */
package com.ixtaro.omegaores.item;

import com.ixtaro.omegaores.block.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "omega");

    public static final RegistryObject<CreativeModeTab> OMEGA_ORES_TAB = CREATIVE_MODE_TABS.register("omega_ores_tab",
            () -> CreativeModeTab.builder()
                    .icon(() -> new ItemStack(ModBlocks.ORE_OMEGA_EMERALD.get()))
                    .title(Component.translatable("creativemodetab.omega_ores_tab"))
                    .displayItems((displayParameters, output) ->
                            ModBlocks.allOres().forEach(block -> output.accept(block.get())))
                    .build());

    public static void register(BusGroup modBusGroup) {
        CREATIVE_MODE_TABS.register(modBusGroup);
    }
}
