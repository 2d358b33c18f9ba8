// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class MinecraftServer {
    private final RegistryAccess registries;
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();

    /**
     * Advancements are copied once from the registry at construction; Minecraft loads them from
     * data packs and reloads them.
     */
    public MinecraftServer(RegistryAccess registries) {
        this.registries = registries;
        for (var holder : registries.<Advancement>listElements(Registries.ADVANCEMENT)) {
            advancements.byId.put(holder.key().location(), new AdvancementHolder(holder.key().location(), holder.value()));
        }
    }

    public RegistryAccess registryAccess() { return registries; }
    public ServerAdvancementManager getAdvancements() { return advancements; }

    public static class ServerAdvancementManager {
        private final Map<Identifier, AdvancementHolder> byId = new LinkedHashMap<>();

        public AdvancementHolder get(Identifier id) { return byId.get(id); }
        public Collection<AdvancementHolder> getAllAdvancements() { return byId.values(); }
    }
}
