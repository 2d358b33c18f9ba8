// Stand-in for Minecraft's CreativeModeTab: its title, icon, and the generator of its items.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public class CreativeModeTab {
    private Supplier<ItemStack> icon;
    private Component title;
    private BiConsumer<ItemDisplayParameters, Consumer<ItemLike>> displayItems;

    public static Builder builder() { return new Builder(); }
    public Component getDisplayName() { return title; }
    /**
     * Calls the supplier every time; Minecraft caches the icon.
     */
    public ItemStack getIconItem() { return icon.get(); }

    public List<ItemStack> buildContents(ItemDisplayParameters parameters) {
        List<ItemStack> items = new ArrayList<>();
        // Duplicates are kept here; Minecraft's tab rejects adding the same item twice.
        displayItems.accept(parameters, item -> items.add(new ItemStack(item)));
        return items;
    }

    public record ItemDisplayParameters(boolean hasPermissions) {}

    public static class Builder {
        private final CreativeModeTab tab = new CreativeModeTab();

        public Builder icon(Supplier<ItemStack> icon) { tab.icon = icon; return this; }
        public Builder title(Component title) { tab.title = title; return this; }

        public Builder displayItems(BiConsumer<ItemDisplayParameters, Consumer<ItemLike>> displayItems) {
            tab.displayItems = displayItems;
            return this;
        }

        public CreativeModeTab build() { return tab; }
    }
}
