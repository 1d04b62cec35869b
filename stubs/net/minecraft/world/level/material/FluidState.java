// Plain stand-in for Minecraft's FluidState.
package net.minecraft.world.level.material;

import net.minecraftforge.fluids.FluidType;

public final class FluidState {
	private final Fluid fluid;
	private final boolean source;
	private final boolean falling;

	FluidState(Fluid fluid, boolean source, boolean falling) {
		this.fluid = fluid;
		this.source = source;
		this.falling = falling;
	}

	public Fluid m_76152_() {
		return this.fluid;
	}

	public boolean isEmpty() {
		return this.fluid == Fluids.f_76191_;
	}

	public FluidType getFluidType() {
		return this.fluid.getFluidType();
	}

	@Override
	public String toString() {
		// Minecraft's FluidState is a StateHolder and prints its fluid followed by its property
		// values; this format, with the description id and a source flag, belongs to the stub
		// alone.
		return "FluidState{" + this.fluid.getFluidType().getDescriptionId() + (this.source ? ", source" : "") + "}";
	}
}
