// Stand-in for Minecraft's ImpossibleTrigger.
package net.minecraft.advancements.triggers;

public class ImpossibleTrigger {
    public <T> Criterion<T> createCriterion(T instance) { return new Criterion<>(this, instance); }
    public record TriggerInstance() {}
}
