// Plain stand-in for Minecraft's Registry (not the real game): only what the mod calls.
package net.minecraft.core;

// Only named in registry keys (ResourceKey<Registry<T>>): the stand-in's registries are Forge's ForgeRegistry.
public interface Registry<T> {
}
