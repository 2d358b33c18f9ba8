// Stand-in for Forge's FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;

import java.util.*;
import java.util.function.*;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.api.bus.*;
import net.minecraftforge.fml.config.*;

/**
 * Configs and extensions stay in this object, not handed to a mod container as in Forge.
 */
public class FMLJavaModLoadingContext {
    private final String modId;
    private final BusGroup modBusGroup = new BusGroup();
    private final List<ModConfig> configs = new ArrayList<>();
    private final Map<Class<?>, Supplier<?>> extensionPoints = new HashMap<>();

    public FMLJavaModLoadingContext(String modId) { this.modId = modId; }
    public BusGroup getModBusGroup() { return modBusGroup; }
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.add(new ModConfig(type, spec, modId)); }
    public List<ModConfig> getConfigs() { return configs; }
    public <T> void registerExtensionPoint(Class<T> point, Supplier<T> extension) { extensionPoints.put(point, extension); }
    public <T> T getExtensionPoint(Class<T> point) { return (T) extensionPoints.get(point).get(); }
}
