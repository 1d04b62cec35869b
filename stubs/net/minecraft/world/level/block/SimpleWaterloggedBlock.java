// Plain stand-in for Minecraft's SimpleWaterloggedBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public interface SimpleWaterloggedBlock extends LiquidBlockContainer {
	@Override
	default boolean m_6044_(BlockGetter level, BlockPos pos, BlockState state, Fluid fluid) {
		// Skips Minecraft's check that the state is not already waterlogged.
		return fluid == Fluids.f_76193_;
	}
}
