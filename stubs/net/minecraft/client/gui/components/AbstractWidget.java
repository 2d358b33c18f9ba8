// Stand-in for Minecraft's AbstractWidget.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.*;

public abstract class AbstractWidget {
    public final int x, y, width, height;
    protected Component message;
    protected Tooltip tooltip;
    public boolean active = true;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public Component getMessage() { return message; }
    public Tooltip getTooltip() { return tooltip; }
    /**
     * No visible flag or mouse bounds here; only active gates the press.
     */
    public void onClick() { if (active) onPress(); }
    protected void onPress() {}
}
