// Plain stand-in for Minecraft's Enemy (not the real game): only what the mod calls.
package net.minecraft.world.entity.monster;

public interface Enemy {
}
