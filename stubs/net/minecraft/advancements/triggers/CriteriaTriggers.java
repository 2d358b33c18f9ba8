// Stand-in for Minecraft's CriteriaTriggers.
package net.minecraft.advancements.triggers;

public final class CriteriaTriggers {
    public static final ImpossibleTrigger IMPOSSIBLE = new ImpossibleTrigger();

}
