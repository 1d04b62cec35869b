// Plain stand-in for Minecraft's SlabBlock.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SlabBlock extends Block implements SimpleWaterloggedBlock {
	public static final EnumProperty<SlabType> TYPE = BlockStateProperties.SLAB_TYPE;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
	protected static final VoxelShape BOTTOM_AABB = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 8.0D, 16.0D);
	protected static final VoxelShape TOP_AABB = Block.m_49796_(0.0D, 8.0D, 0.0D, 16.0D, 16.0D, 16.0D);

	public SlabBlock(Properties properties) {
		super(properties);
		this.m_49959_(this.m_49966_().m_61124_(TYPE, SlabType.BOTTOM).m_61124_(WATERLOGGED, false));
		// Adds every slab to the slabs tag when it is built; the game takes tag membership from
		// data packs.
		Blocks.tag(BlockTags.f_13031_, this);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(TYPE, WATERLOGGED);
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return switch (state.m_61143_(TYPE)) {
			case DOUBLE -> Shapes.block();
			case TOP -> TOP_AABB;
			default -> BOTTOM_AABB;
		};
	}

	@Nullable
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		BlockPos pos = context.m_8083_();
		BlockState existing = context.m_43725_().m_8055_(pos);
		if (existing.m_60713_(this)) {
			return existing.m_61124_(TYPE, SlabType.DOUBLE).m_61124_(WATERLOGGED, false);
		}
		FluidState fluid = context.m_43725_().m_6425_(pos);
		BlockState state = this.m_49966_().m_61124_(TYPE, SlabType.BOTTOM).m_61124_(WATERLOGGED, fluid.m_76152_() == Fluids.f_76193_);
		Direction face = context.m_43719_();
		boolean upper = context.getClickLocation().f_82480_ - pos.m_123342_() > 0.5D;
		return face != Direction.DOWN && (face == Direction.UP || !upper) ? state : state.m_61124_(TYPE, SlabType.TOP);
	}

	@Override
	public boolean m_6864_(BlockState state, BlockPlaceContext context) {
		SlabType type = state.m_61143_(TYPE);
		if (type == SlabType.DOUBLE || !context.m_43722_().m_150930_(this.m_5456_())) {
			return false;
		}
		if (context.replacingClickedOnBlock()) {
			boolean upper = context.getClickLocation().f_82480_ - context.m_8083_().m_123342_() > 0.5D;
			Direction face = context.m_43719_();
			boolean horizontal = face != Direction.UP && face != Direction.DOWN;
			return type == SlabType.BOTTOM ? face == Direction.UP || upper && horizontal : face == Direction.DOWN || !upper && horizontal;
		}
		return true;
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public boolean m_6044_(BlockGetter level, BlockPos pos, BlockState state, net.minecraft.world.level.material.Fluid fluid) {
		return state.m_61143_(TYPE) != SlabType.DOUBLE && SimpleWaterloggedBlock.super.m_6044_(level, pos, state, fluid);
	}
}
