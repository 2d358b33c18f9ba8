// Stand-in for Minecraft's StringWidget.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public class StringWidget extends AbstractWidget {
    public StringWidget(int x, int y, int width, int height, Component message, Font font) {
        // The font argument is dropped here, whereas Minecraft's StringWidget keeps it for
        // drawing.
        super(x, y, width, height, message);
        this.active = false;
    }
}
