// Plain stand-in for Forge's FMLCommonSetupEvent (not the real game): only what the mod calls.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
