// Stand-in for Minecraft's DropExperienceBlock.
package net.minecraft.world.level.block;

import net.minecraft.util.*;
import net.minecraft.util.valueproviders.*;
import net.minecraft.world.level.block.state.*;

public class DropExperienceBlock extends Block {
    private final UniformInt xpRange;

    public DropExperienceBlock(UniformInt xpRange, Properties properties) { super(properties); this.xpRange = xpRange; }

    public int getExpDrop(BlockState state, RandomSource random, int silkTouchLevel) {
        return silkTouchLevel > 0 ? 0 : xpRange.sample(random);
    }
}
