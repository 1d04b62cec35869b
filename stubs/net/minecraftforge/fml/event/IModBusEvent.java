// Plain stand-in for Forge's IModBusEvent (not the real game): only what the mod calls.
package net.minecraftforge.fml.event;

public interface IModBusEvent {
}
