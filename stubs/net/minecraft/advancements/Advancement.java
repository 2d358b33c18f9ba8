// Stand-in for Minecraft's Advancement: its parent, display and criteria.
package net.minecraft.advancements;

import java.util.*;
import net.minecraft.advancements.triggers.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.worldgen.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public record Advancement(Optional<Identifier> parent, Display display, Map<String, Criterion<?>> criteria) {
    public record Display(Item icon, Component title, Component description, Identifier background, AdvancementType type) {}

    public static class Builder {
        private Optional<Identifier> parent = Optional.empty();
        private Display display;
        private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();

        public static Builder advancement() { return new Builder(); }
        public Builder parent(AdvancementHolder parent) { this.parent = Optional.of(parent.id()); return this; }

        /**
         * showToast, announceChat and hidden are dropped here, whereas Minecraft keeps them in the
         * advancement's display info.
         */
        public Builder display(Item icon, Component title, Component description, AdvancementType type,
                               boolean showToast, boolean announceChat, boolean hidden) {
            return rootDisplay(icon, title, description, null, type, showToast, announceChat, hidden);
        }

        public Builder rootDisplay(Item icon, Component title, Component description, Identifier background,
                                   AdvancementType type, boolean showToast, boolean announceChat, boolean hidden) {
            this.display = new Display(icon, title, description, background, type);
            return this;
        }

        public Builder addCriterion(String name, Criterion<?> criterion) { criteria.put(name, criterion); return this; }

        public AdvancementHolder save(BootstrapContext<Advancement> context, Identifier id) {
            // No requirements are built here, whereas Minecraft's builder by default requires
            // every criterion.
            Advancement advancement = new Advancement(parent, display, Map.copyOf(criteria));
            context.register(ResourceKey.create(Registries.ADVANCEMENT, id), advancement);
            return new AdvancementHolder(id, advancement);
        }
    }
}
