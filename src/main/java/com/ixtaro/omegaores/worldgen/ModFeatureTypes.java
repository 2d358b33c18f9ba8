/*
 * Registers ConfigOreFeature's codec as the feature type "config_ore" in the "omega" namespace, so
 * data that names that type decodes into a ConfigOreFeature.
 */
package com.ixtaro.omegaores.worldgen;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModFeatureTypes {
    public static final DeferredRegister<MapCodec<? extends Feature>> FEATURE_TYPES =
            DeferredRegister.create(Registries.FEATURE_TYPE, "omega");

    public static final RegistryObject<MapCodec<ConfigOreFeature>> CONFIG_ORE =
            FEATURE_TYPES.register("config_ore", () -> ConfigOreFeature.CODEC);
}
