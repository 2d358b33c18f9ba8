// Stand-in for Minecraft's ore target.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;

public record BlockReplacement(RuleTest target, BlockState state) {
    public static final Codec<BlockReplacement> CODEC = json -> new BlockReplacement(
            RuleTest.CODEC.decode(json.getAsJsonObject().get("target")), BlockState.CODEC.decode(json.getAsJsonObject().get("state")));

    public static BlockReplacement replace(RuleTest target, BlockState state) { return new BlockReplacement(target, state); }
}
