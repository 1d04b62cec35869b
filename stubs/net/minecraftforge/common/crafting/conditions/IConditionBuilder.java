// Plain stand-in for Forge's IConditionBuilder (not the real game): only what the mod calls.
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {
}
