// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;

public class Minecraft {
    public final Gui gui;
    public final Font font = new Font();

    public Minecraft(int width, int height) { this.gui = new Gui(this, width, height); }

    public static class Gui {
        private final Minecraft minecraft;
        private final int width, height;
        private Screen screen;

        Gui(Minecraft minecraft, int width, int height) { this.minecraft = minecraft; this.width = width; this.height = height; }

        public Screen getScreen() { return screen; }

        public void setScreen(Screen screen) {
            this.screen = screen;
            if (screen != null) screen.init(minecraft, width, height);
        }
    }
}
