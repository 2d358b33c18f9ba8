// Stand-in for Forge's DatapackBuiltinEntriesProvider.
package net.minecraftforge.common.data;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.data.DataGenerator.PackOutput;

public record DatapackBuiltinEntriesProvider(PackOutput output, RegistrySetBuilder builder, Set<String> modIds) implements Runnable {
    public void run() { builder.build(output.registries()); }
}
