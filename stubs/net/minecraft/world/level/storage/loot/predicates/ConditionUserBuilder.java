// Plain stand-in for Minecraft's ConditionUserBuilder (not the real game): only what the mod calls.
package net.minecraft.world.level.storage.loot.predicates;

public interface ConditionUserBuilder<T extends ConditionUserBuilder<T>> {
    T m_79080_(LootItemCondition.Builder condition);
}
