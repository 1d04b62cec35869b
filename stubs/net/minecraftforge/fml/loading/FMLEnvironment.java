// Plain stand-in for Forge's FMLEnvironment (not the real game): only what the mod calls.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    // The host sets it before loading the mod; the real one is fixed by the launcher.
    public static Dist dist = Dist.CLIENT;
}
