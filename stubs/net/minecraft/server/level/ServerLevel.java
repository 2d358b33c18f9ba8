// Stand-in for Minecraft's ServerLevel: one dimension's terrain, one biome, and the blocks placed on it.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.state.*;

public class ServerLevel implements WorldGenLevel {
    private final MinecraftServer server;
    private final int minY, height;
    private final Function<BlockPos, BlockState> terrain;
    private final Map<BlockPos, BlockState> placed = new HashMap<>();
    private final RandomSource random = RandomSource.create();
    private Holder<Biome> biome;

    public ServerLevel(MinecraftServer server, int minY, int height, Function<BlockPos, BlockState> terrain) {
        this.server = server;
        this.minY = minY;
        this.height = height;
        this.terrain = terrain;
    }

    public MinecraftServer getServer() { return server; }
    public RandomSource getRandom() { return random; }
    public RegistryAccess registryAccess() { return server.registryAccess(); }
    public void setBiome(Holder<Biome> biome) { this.biome = biome; }
    /**
     * Ignores the position and gives null before setBiome; Minecraft's biome varies by position.
     */
    public Holder<Biome> getBiome(BlockPos pos) { return biome; }
    public BlockState getBlockState(BlockPos pos) { return placed.getOrDefault(pos, terrain.apply(pos)); }
    /**
     * Ignores flags and height limits, always returning true, unlike Minecraft.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) { placed.put(pos, state); return true; }
    public Map<BlockPos, BlockState> placedBlocks() { return placed; }
    public int getMinY() { return minY; }
    public int getHeight() { return height; }
}
