// Plain stand-in for Forge's IModBusEvent.
package net.minecraftforge.fml.event;

public interface IModBusEvent {
}
