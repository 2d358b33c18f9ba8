/*
 * Registers both ore bootstraps with a registry builder: features first, then placed features,
 * whose bootstrap looks up those feature entries by key.
 */
package com.ixtaro.omegaores.worldgen;

import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;

public class ModWorldGenProvider {
    public static void addWorldEntries(RegistrySetBuilder builder) {
        builder.add(Registries.FEATURE, ModConfiguredFeatures::bootstrap)
                .add(Registries.PLACED_FEATURE, ModPlacedFeatures::bootstrap);
    }
}
