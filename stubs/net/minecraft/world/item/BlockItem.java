// Plain stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	public Block getBlock() {
		return this.block;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		return this.place(new BlockPlaceContext(context));
	}

	public InteractionResult place(BlockPlaceContext context) {
		if (!context.canPlace()) {
			return InteractionResult.FAIL;
		}
		BlockState state = this.getPlacementState(context);
		if (state == null) {
			return InteractionResult.FAIL;
		}
		Level level = context.m_43725_();
		BlockPos pos = context.m_8083_();
		if (!level.m_7731_(pos, state, 11)) {
			return InteractionResult.FAIL;
		}
		Player player = context.m_43723_();
		ItemStack stack = context.m_43722_();
		// Minecraft also plays the place sound, runs the block's placement hooks and sends a game
		// event here; this stub only shrinks the stack.
		if (player == null || !player.m_150110_().f_35937_) {
			stack.m_41774_(1);
		}
		return InteractionResult.m_19078_(level.f_46443_);
	}

	@Nullable
	protected BlockState getPlacementState(BlockPlaceContext context) {
		BlockState state = this.block.m_5573_(context);
		return state != null && state.m_60710_(context.m_43725_(), context.m_8083_()) ? state : null;
	}

	@Override
	public String m_5524_() {
		return this.block.m_7705_();
	}
}
