// Stand-in for Minecraft's VerticalAnchor.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.levelgen.placement.*;

public record VerticalAnchor(int offset, int from) {
    private static final int ABSOLUTE = 0, BOTTOM = 1, TOP = 2;

    public static VerticalAnchor absolute(int y) { return new VerticalAnchor(y, ABSOLUTE); }
    public static VerticalAnchor aboveBottom(int offset) { return new VerticalAnchor(offset, BOTTOM); }
    public static VerticalAnchor belowTop(int offset) { return new VerticalAnchor(offset, TOP); }

    public int resolveY(PlacementContext context) {
        return switch (from) {
            case BOTTOM -> context.getMinGenY() + offset;
            case TOP -> context.getMinGenY() + context.getGenDepth() - 1 - offset;
            default -> offset;
        };
    }
}
