// Plain stand-in for Minecraft's Difficulty (not the real game): only what the mod calls.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL,
    EASY,
    NORMAL,
    HARD;

    public int getId() {
        return this.ordinal();
    }
}
