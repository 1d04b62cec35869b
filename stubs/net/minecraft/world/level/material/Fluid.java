// Plain stand-in for Minecraft's Fluid.
package net.minecraft.world.level.material;

import net.minecraftforge.fluids.FluidType;

public abstract class Fluid {
	private final FluidState defaultState = new FluidState(this, false, false);

	public FluidState m_76145_() {
		return this.defaultState;
	}

	public abstract FluidType getFluidType();
}
