/*
 * Registers one OmegaOreBlock per OmegaOre constant, plus a deepslate one where the ore's
 * hasDeepslate is set, each paired with a BlockItem of the same id on ModItems.ITEMS. The static
 * block fills both EnumMaps with deferred handles at class load. The blocks themselves exist only
 * once the register attached by register(BusGroup) has fired.
 */
package com.ixtaro.omegaores.block;

import com.ixtaro.omegaores.item.ModItems;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** An OmegaOreBlock per ore and per deepslate variant, each with a BlockItem of the same name. */
public class ModBlocks {
    /**
     * Same namespace as OmegaOresMod.MOD_ID, written out here.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "omega");

    public static final Map<OmegaOre, RegistryObject<Block>> ORES = new EnumMap<>(OmegaOre.class);
    public static final Map<OmegaOre, RegistryObject<Block>> DEEPSLATE_ORES = new EnumMap<>(OmegaOre.class);

    static {
        for (OmegaOre ore : OmegaOre.values()) {
            // Deepslate ores are harder, as in vanilla.
            ORES.put(ore, register(ore.blockId(), () -> new OmegaOreBlock(ore, false,
                    BlockBehaviour.Properties.of().strength(3.0F).requiresCorrectToolForDrops())));
            // An ore without deepslate gets no DEEPSLATE_ORES entry, so looking it up there gives
            // null.
            if (ore.hasDeepslate) {
                DEEPSLATE_ORES.put(ore, register(ore.deepslateBlockId(), () -> new OmegaOreBlock(ore, true,
                        BlockBehaviour.Properties.of().strength(4.5F).requiresCorrectToolForDrops())));
            }
        }
    }

    /**
     * Must stay below the static block: static initializers run top to bottom, so placed earlier
     * this would read the still empty map and hold null.
     */
    public static final RegistryObject<Block> ORE_OMEGA_EMERALD = ORES.get(OmegaOre.EMERALD);

    private static RegistryObject<Block> register(String name, Supplier<Block> block) {
        RegistryObject<Block> object = BLOCKS.register(name, block);
        // The block is fetched inside the supplier, at item registration, because the handle has
        // no value until the block registry has fired.
        ModItems.ITEMS.register(name, () -> new BlockItem(object.get(), new Item.Properties()));
        return object;
    }

    /** Every ore block, each followed by its deepslate variant. */
    public static List<RegistryObject<Block>> allOres() {
        List<RegistryObject<Block>> all = new ArrayList<>();
        for (OmegaOre ore : OmegaOre.values()) {
            all.add(ORES.get(ore));
            // Example: coal is followed by deepslate coal, while an ore without deepslate adds one
            // entry; the creative tab test expects exactly this order.
            if (DEEPSLATE_ORES.containsKey(ore)) all.add(DEEPSLATE_ORES.get(ore));
        }
        return all;
    }

    public static void register(BusGroup modBusGroup) {
        BLOCKS.register(modBusGroup);
    }
}
