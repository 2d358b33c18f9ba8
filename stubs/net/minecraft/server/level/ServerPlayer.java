// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.resources.*;

public class ServerPlayer {
    private final ServerLevel level;
    private final PlayerAdvancements advancements = new PlayerAdvancements();

    public ServerPlayer(ServerLevel level) { this.level = level; }
    public ServerLevel level() { return level; }
    public PlayerAdvancements getAdvancements() { return advancements; }

    public static class PlayerAdvancements {
        private final Map<Identifier, Set<String>> granted = new HashMap<>();

        public boolean award(AdvancementHolder advancement, String criterion) {
            return advancement.value().criteria().containsKey(criterion)
                    && granted.computeIfAbsent(advancement.id(), id -> new HashSet<>()).add(criterion);
        }

        public int criteriaDone(AdvancementHolder advancement) {
            return granted.getOrDefault(advancement.id(), Set.of()).size();
        }

        /**
         * Done only when every criterion is granted; Minecraft checks the advancement's
         * requirements, which may need just some.
         */
        public boolean isDone(AdvancementHolder advancement) {
            return criteriaDone(advancement) == advancement.value().criteria().size();
        }
    }
}
