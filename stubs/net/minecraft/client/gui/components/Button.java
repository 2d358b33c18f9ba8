// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import java.util.function.*;
import net.minecraft.network.chat.*;

public class Button extends AbstractWidget {
    private final Consumer<Button> onPress;

    private Button(int x, int y, int width, int height, Component message, Consumer<Button> onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public static Builder builder(Component message, Consumer<Button> onPress) { return new Builder(message, onPress); }
    protected void onPress() { onPress.accept(this); }

    public static class Builder {
        private final Component message;
        private final Consumer<Button> onPress;
        /**
         * Unset bounds stay zero here, whereas Minecraft's builder defaults to a 150 by 20 button.
         */
        private int x, y, width, height;

        private Builder(Component message, Consumer<Button> onPress) { this.message = message; this.onPress = onPress; }

        public Builder bounds(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public Button build() { return new Button(x, y, width, height, message, onPress); }
    }
}
