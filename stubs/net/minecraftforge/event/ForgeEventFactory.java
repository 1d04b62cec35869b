// Plain stand-in for Forge's ForgeEventFactory (not the real game): only what the mod calls.
package net.minecraftforge.event;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ForgeEventFactory {
    // No game rules in the stand-in: mob griefing is on, as in a new world.
    public static boolean getMobGriefingEvent(Level level, Entity entity) {
        return true;
    }
}
