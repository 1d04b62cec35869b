// Plain stand-in for Minecraft's Fluids.
package net.minecraft.world.level.material;

import net.minecraftforge.fluids.FluidType;

public class Fluids {
	private static final FluidType EMPTY_TYPE = new FluidType(FluidType.Properties.create().descriptionId("block.minecraft.air"));
	/**
	 * Only the description id and drowning flag are set; Forge's water type also sets further
	 * properties, such as extinguishing and boating, which keep their defaults in this stub.
	 */
	private static final FluidType WATER_TYPE = new FluidType(FluidType.Properties.create().descriptionId("block.minecraft.water").canDrown(true));

	public static final Fluid f_76191_ = new Fluid() {
		@Override
		public FluidType getFluidType() {
			return EMPTY_TYPE;
		}
	};

	public static final FlowingFluid f_76193_ = new FlowingFluid() {
		@Override
		public FluidType getFluidType() {
			return WATER_TYPE;
		}
	};
}
