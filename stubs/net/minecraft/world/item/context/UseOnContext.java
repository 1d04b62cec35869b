// Plain stand-in for Minecraft's UseOnContext.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class UseOnContext {
	@Nullable
	private final Player player;
	private final InteractionHand hand;
	private final BlockHitResult hitResult;
	private final Level level;
	private final ItemStack itemStack;

	public UseOnContext(Player player, InteractionHand hand, BlockHitResult hitResult) {
		this(player.m_9236_(), player, hand, player.m_21120_(hand), hitResult);
	}

	protected UseOnContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack itemStack, BlockHitResult hitResult) {
		this.player = player;
		this.hand = hand;
		this.hitResult = hitResult;
		this.itemStack = itemStack;
		this.level = level;
	}

	protected final BlockHitResult getHitResult() {
		return this.hitResult;
	}

	public BlockPos m_8083_() {
		return this.hitResult.getBlockPos();
	}

	public Direction m_43719_() {
		return this.hitResult.getDirection();
	}

	public Vec3 getClickLocation() {
		return this.hitResult.getLocation();
	}

	public ItemStack m_43722_() {
		return this.itemStack;
	}

	@Nullable
	public Player m_43723_() {
		return this.player;
	}

	public InteractionHand getHand() {
		return this.hand;
	}

	public boolean m_7078_() {
		return this.player != null && this.player.m_6144_();
	}

	public Level m_43725_() {
		return this.level;
	}

	public Direction getHorizontalDirection() {
		if (this.player == null) {
			return Direction.NORTH;
		}
		int i = (int) Math.floor(this.player.m_146908_() / 90.0D + 0.5D) & 3;
		return switch (i) {
			case 0 -> Direction.SOUTH;
			case 1 -> Direction.WEST;
			case 2 -> Direction.NORTH;
			default -> Direction.EAST;
		};
	}
}
