// Stand-in for Minecraft's CycleButton.
package net.minecraft.client.gui.components;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;

public class CycleButton<T> extends AbstractWidget {
    private final Component caption;
    private final Builder<T> builder;
    private final BiConsumer<CycleButton<T>, T> listener;
    private T value;

    private CycleButton(int x, int y, int width, int height, Component caption, Builder<T> builder, BiConsumer<CycleButton<T>, T> listener) {
        super(x, y, width, height, caption);
        this.caption = caption;
        this.builder = builder;
        this.listener = listener;
        setValue(builder.initial);
    }

    public static <T> Builder<T> builder(Function<T, Component> valueText, T initial) { return new Builder<>(valueText, initial); }

    public static Builder<Boolean> booleanBuilder(Component on, Component off, boolean initial) {
        return new Builder<Boolean>(value -> value ? on : off, initial).withValues(List.of(true, false));
    }

    private void setValue(T value) {
        this.value = value;
        this.message = Component.literal(caption.getString() + ": " + builder.valueText.apply(value).getString());
        this.tooltip = builder.tooltip == null ? null : builder.tooltip.apply(value);
    }

    /**
     * Always steps forward, wrapping to the first value; Minecraft steps backward when Shift is
     * held.
     */
    protected void onPress() {
        setValue(builder.values.get((builder.values.indexOf(value) + 1) % builder.values.size()));
        listener.accept(this, value);
    }

    public static class Builder<T> {
        private final Function<T, Component> valueText;
        private final T initial;
        private List<T> values = List.of();
        private Function<T, Tooltip> tooltip;

        private Builder(Function<T, Component> valueText, T initial) { this.valueText = valueText; this.initial = initial; }
        public Builder<T> withValues(List<T> values) { this.values = values; return this; }
        public Builder<T> withTooltip(Function<T, Tooltip> tooltip) { this.tooltip = tooltip; return this; }

        public CycleButton<T> create(int x, int y, int width, int height, Component caption, BiConsumer<CycleButton<T>, T> listener) {
            return new CycleButton<>(x, y, width, height, caption, this, listener);
        }
    }
}
