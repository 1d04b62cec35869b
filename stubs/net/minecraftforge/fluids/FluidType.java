// Plain stand-in for Forge's FluidType.
package net.minecraftforge.fluids;

import net.minecraft.world.entity.LivingEntity;

public class FluidType {
	private final String descriptionId;
	private final boolean canDrown;

	public FluidType(FluidType.Properties properties) {
		this.descriptionId = properties.descriptionId;
		this.canDrown = properties.canDrown;
	}

	public String getDescriptionId() {
		return this.descriptionId;
	}

	public boolean canDrownIn(LivingEntity entity) {
		return this.canDrown;
	}

	@Override
	public String toString() {
		// Gives the description id here. Forge prints the fluid type's registry name instead.
		return this.descriptionId;
	}

	public static final class Properties {
		private String descriptionId;
		private boolean canDrown;

		private Properties() {
		}

		public static FluidType.Properties create() {
			return new FluidType.Properties();
		}

		public FluidType.Properties descriptionId(String descriptionId) {
			this.descriptionId = descriptionId;
			return this;
		}

		public FluidType.Properties canDrown(boolean canDrown) {
			this.canDrown = canDrown;
			return this;
		}
	}
}
