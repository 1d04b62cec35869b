// Plain stand-in for Minecraft's FlowingFluid.
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {
	private final FluidState source = new FluidState(this, true, false);
	private final FluidState fallingSource = new FluidState(this, true, true);

	public FluidState m_76068_(boolean falling) {
		return falling ? this.fallingSource : this.source;
	}

	@Override
	public FluidState m_76145_() {
		return this.source;
	}
}
