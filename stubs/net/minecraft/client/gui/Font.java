// Stand-in for Minecraft's Font; this host draws no text.
package net.minecraft.client.gui;

public class Font {
}
