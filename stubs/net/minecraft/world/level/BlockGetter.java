// Plain stand-in for Minecraft's BlockGetter.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public interface BlockGetter {
	BlockState m_8055_(BlockPos pos);

	default FluidState m_6425_(BlockPos pos) {
		return this.m_8055_(pos).getFluidState();
	}

	default BlockHitResult clip(ClipContext context) {
		Vec3 from = context.getFrom();
		Vec3 to = context.getTo();
		Vec3 delta = to.m_82546_(from);
		// This stub samples the ray every 0.05 blocks and treats a stopping block as a full cube,
		// whereas Minecraft walks every block the ray crosses and clips against that block's
		// shape.
		int steps = Math.max(1, (int) Math.ceil(delta.length() / 0.05D));
		BlockPos previous = ClipContext.blockAt(from);
		if (context.stops(this.m_8055_(previous))) {
			return new BlockHitResult(from, Direction.UP, previous, true);
		}
		for (int i = 1; i <= steps; i++) {
			Vec3 point = from.m_82549_(delta.m_82490_((double) i / steps));
			BlockPos pos = ClipContext.blockAt(point);
			if (pos.equals(previous)) {
				continue;
			}
			if (context.stops(this.m_8055_(pos))) {
				Vec3 hit = new AABB(pos).clip(from, to).orElse(point);
				return new BlockHitResult(hit, face(previous, pos), pos, false);
			}
			previous = pos;
		}
		return BlockHitResult.miss(to, Direction.UP, ClipContext.blockAt(to));
	}

	private static Direction face(BlockPos from, BlockPos to) {
		if (to.m_123341_() != from.m_123341_()) {
			return to.m_123341_() > from.m_123341_() ? Direction.WEST : Direction.EAST;
		}
		if (to.m_123342_() != from.m_123342_()) {
			return to.m_123342_() > from.m_123342_() ? Direction.DOWN : Direction.UP;
		}
		return to.m_123343_() > from.m_123343_() ? Direction.NORTH : Direction.SOUTH;
	}
}
