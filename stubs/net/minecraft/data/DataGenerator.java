// Stand-in for Minecraft's DataGenerator: its output goes to the host's registries.
package net.minecraft.data;

import java.util.*;
import net.minecraft.core.*;

public class DataGenerator {
    private final PackOutput output;
    private final List<Runnable> providers = new ArrayList<>();

    public DataGenerator(PackOutput output) { this.output = output; }
    public PackOutput getPackOutput() { return output; }

    public <T extends Runnable> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    /**
     * Runs providers in order, writing nothing to disk, unlike Minecraft's file-writing generator.
     */
    public void run() { providers.forEach(Runnable::run); }
    public record PackOutput(RegistryAccess registries) {}
}
