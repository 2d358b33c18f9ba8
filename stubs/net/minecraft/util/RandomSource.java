// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.*;

public final class RandomSource {
    private final Random random;

    private RandomSource(long seed) { this.random = new Random(seed); }
    public static RandomSource create(long seed) { return new RandomSource(seed); }
    /**
     * Seeds from System.nanoTime, whereas Minecraft's create() draws a generated unique seed.
     */
    public static RandomSource create() { return new RandomSource(System.nanoTime()); }
    public int nextInt(int bound) { return random.nextInt(bound); }
    public float nextFloat() { return random.nextFloat(); }
}
