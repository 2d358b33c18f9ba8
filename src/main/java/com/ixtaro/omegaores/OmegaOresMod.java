/*
 * Hooks the mod into Forge at construction. Each deferred register (blocks, items, creative tabs,
 * feature types, placement modifiers) is attached to the mod bus group, data generation gets a
 * listener, and the common config is registered, along with the config screen on the client only.
 * When data is gathered, gatherData puts the world-gen entries and the advancements into one
 * RegistrySetBuilder. A single datapack provider, limited to the mod's namespace, then writes them
 * out.
 */
package com.ixtaro.omegaores;

import com.ixtaro.omegaores.block.ModBlocks;
import com.ixtaro.omegaores.client.OmegaConfigScreen;
import com.ixtaro.omegaores.datagen.ModAdvancements;
import com.ixtaro.omegaores.item.ModCreativeModeTabs;
import com.ixtaro.omegaores.item.ModItems;
import com.ixtaro.omegaores.worldgen.ModFeatureTypes;
import com.ixtaro.omegaores.worldgen.ModPlacementModifiers;
import com.ixtaro.omegaores.worldgen.ModWorldGenProvider;

import java.util.Set;

import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

/** The mod's entry point, which Forge constructs with the loading context. */
@Mod(OmegaOresMod.MOD_ID)
public final class OmegaOresMod {
    /**
     * Must equal the namespace written out in ModBlocks.BLOCKS. Forge also names the common config
     * file after it, which gives config/omega-common.toml.
     */
    public static final String MOD_ID = "omega";

    public OmegaOresMod(FMLJavaModLoadingContext context) {
        BusGroup modBusGroup = context.getModBusGroup();
        // The first use of ModBlocks runs its static setup, which also queues every ore's
        // BlockItem on ModItems.ITEMS, so those items are already queued when the item register is
        // attached next.
        ModBlocks.register(modBusGroup);
        ModItems.register(modBusGroup);
        ModCreativeModeTabs.register(modBusGroup);
        ModFeatureTypes.FEATURE_TYPES.register(modBusGroup);
        ModPlacementModifiers.PLACEMENT_MODIFIERS.register(modBusGroup);
        GatherDataEvent.getBus(modBusGroup).addListener(OmegaOresMod::gatherData);

        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        // The config screen classes only load on the client.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            OmegaConfigScreen.register(context);
        }
    }

    /** Data generation: configured and placed features, and the advancements. */
    private static void gatherData(GatherDataEvent event) {
        RegistrySetBuilder builder = new RegistrySetBuilder();
        ModWorldGenProvider.addWorldEntries(builder);
        // Advancements share the builder with world gen, so one provider writes both.
        builder.add(Registries.ADVANCEMENT, ModAdvancements::bootstrap);
        DataGenerator generator = event.getGenerator();
        // Runs only when server data is requested; the namespace set keeps entries of the game and
        // of other mods out of the output.
        generator.addProvider(event.includeServer(),
                new DatapackBuiltinEntriesProvider(generator.getPackOutput(), builder, Set.of(MOD_ID)));
    }
}
