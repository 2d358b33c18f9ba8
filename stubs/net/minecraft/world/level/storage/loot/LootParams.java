// Stand-in for Minecraft's LootParams.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams.Param;

public final class LootParams {

    public static class Builder {
        private final ServerLevel level;
        private final Map<Param<?>, Object> params = new HashMap<>();

        public Builder(ServerLevel level) { this.level = level; }

        public <T> Builder withOptionalParameter(Param<T> param, T value) { params.put(param, value); return this; }

        public ServerLevel getLevel() { return level; }
        public <T> T getOptionalParameter(Param<T> param) { return (T) params.get(param); }
    }
}
