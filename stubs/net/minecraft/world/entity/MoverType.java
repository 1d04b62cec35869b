// Plain stand-in for Minecraft's MoverType (not the real game): only what the mod calls.
package net.minecraft.world.entity;

public enum MoverType {
    SELF,
    PLAYER,
    PISTON,
    SHULKER_BOX,
    SHULKER
}
