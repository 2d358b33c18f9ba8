/*
 * Registers the codecs of the two custom placement modifiers in the "omega" namespace, so
 * placed-feature data can refer to them by name.
 */
package com.ixtaro.omegaores.worldgen;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModPlacementModifiers {
    public static final DeferredRegister<MapCodec<? extends PlacementModifier>> PLACEMENT_MODIFIERS =
            DeferredRegister.create(Registries.PLACEMENT_MODIFIER_TYPE, "omega");

    /**
     * "config_count" decodes an ore id into a ConfigCountPlacement.
     */
    public static final RegistryObject<MapCodec<ConfigCountPlacement>> CONFIG_COUNT =
            PLACEMENT_MODIFIERS.register("config_count", () -> ConfigCountPlacement.CODEC);

    /**
     * "emerald_biome" uses a unit codec, so it reads no fields and always yields the single shared
     * instance.
     */
    public static final RegistryObject<MapCodec<EmeraldBiomePlacement>> EMERALD_BIOME =
            PLACEMENT_MODIFIERS.register("emerald_biome", () -> EmeraldBiomePlacement.CODEC);
}
