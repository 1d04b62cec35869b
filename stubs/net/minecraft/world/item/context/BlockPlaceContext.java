// Plain stand-in for Minecraft's BlockPlaceContext.
package net.minecraft.world.item.context;

import java.util.Arrays;
import java.util.Comparator;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class BlockPlaceContext extends UseOnContext {
	private final BlockPos relativePos;
	protected boolean replaceClicked = true;

	public BlockPlaceContext(UseOnContext context) {
		this(context.m_43725_(), context.m_43723_(), context.getHand(), context.m_43722_(), context.getHitResult());
	}

	protected BlockPlaceContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack itemStack, BlockHitResult hitResult) {
		super(level, player, hand, itemStack, hitResult);
		this.relativePos = hitResult.getBlockPos().m_121945_(hitResult.getDirection());
		this.replaceClicked = level.m_8055_(hitResult.getBlockPos()).canBeReplaced(this);
	}

	@Override
	public BlockPos m_8083_() {
		return this.replaceClicked ? super.m_8083_() : this.relativePos;
	}

	public boolean canPlace() {
		return this.replaceClicked || this.m_43725_().m_8055_(this.m_8083_()).canBeReplaced(this);
	}

	public boolean replacingClickedOnBlock() {
		return this.replaceClicked;
	}

	public Direction[] m_6232_() {
		Direction[] directions = this.orderedByNearest();
		if (this.replaceClicked) {
			return directions;
		}
		Direction opposite = this.m_43719_().m_122424_();
		int i = 0;
		while (i < directions.length && directions[i] != opposite) {
			++i;
		}
		if (i > 0) {
			System.arraycopy(directions, 0, directions, 1, i);
			directions[0] = opposite;
		}
		return directions;
	}

	/**
	 * This stub sorts all six directions by their dot product with the look vector and uses
	 * straight down when there is no player; Minecraft's Direction.orderedByNearest derives the
	 * order from the entity's yaw and pitch instead.
	 */
	private Direction[] orderedByNearest() {
		Player player = this.m_43723_();
		Vec3 look = player == null ? new Vec3(0.0D, -1.0D, 0.0D) : player.m_20154_();
		BlockPos origin = new BlockPos(0, 0, 0);
		Direction[] directions = Direction.values();
		Arrays.sort(directions, Comparator.comparingDouble(direction -> {
			BlockPos step = origin.m_121945_(direction);
			return -(step.m_123341_() * look.f_82479_ + step.m_123342_() * look.f_82480_ + step.m_123343_() * look.f_82481_);
		}));
		return directions;
	}
}
