// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;

public class Minecraft {
    public final Font font = new Font();
    private final int width, height;
    private Screen screen;

    public Minecraft(int width, int height) { this.width = width; this.height = height; }

    public Screen getScreen() { return screen; }

    /**
     * Unlike Minecraft, the old screen is not told it was removed.
     */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, width, height);
    }
}
