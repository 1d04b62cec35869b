// Plain stand-in for Minecraft's WallBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.WallSide;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class WallBlock extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty UP = BlockStateProperties.UP;
	public static final EnumProperty<WallSide> EAST_WALL = BlockStateProperties.EAST_WALL;
	public static final EnumProperty<WallSide> NORTH_WALL = BlockStateProperties.NORTH_WALL;
	public static final EnumProperty<WallSide> SOUTH_WALL = BlockStateProperties.SOUTH_WALL;
	public static final EnumProperty<WallSide> WEST_WALL = BlockStateProperties.WEST_WALL;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	public WallBlock(Properties properties) {
		super(properties);
		this.m_49959_(this.m_49966_().m_61124_(UP, true).m_61124_(NORTH_WALL, WallSide.NONE).m_61124_(EAST_WALL, WallSide.NONE)
				.m_61124_(SOUTH_WALL, WallSide.NONE).m_61124_(WEST_WALL, WallSide.NONE).m_61124_(WATERLOGGED, false));
		Blocks.tag(BlockTags.f_13032_, this);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(UP, NORTH_WALL, EAST_WALL, WEST_WALL, SOUTH_WALL, WATERLOGGED);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		FluidState fluid = context.m_43725_().m_6425_(context.m_8083_());
		return this.connect(this.m_49966_(), context.m_43725_(), context.m_8083_()).m_61124_(WATERLOGGED, fluid.m_76152_() == Fluids.f_76193_);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		return direction == Direction.DOWN ? state : this.connect(state, level, pos);
	}

	private BlockState connect(BlockState state, BlockGetter level, BlockPos pos) {
		boolean north = this.connectsTo(level, pos, Direction.NORTH);
		boolean east = this.connectsTo(level, pos, Direction.EAST);
		boolean south = this.connectsTo(level, pos, Direction.SOUTH);
		boolean west = this.connectsTo(level, pos, Direction.WEST);
		boolean straight = north && south && !east && !west || east && west && !north && !south;
		return state.m_61124_(NORTH_WALL, side(north)).m_61124_(EAST_WALL, side(east)).m_61124_(SOUTH_WALL, side(south))
				.m_61124_(WEST_WALL, side(west)).m_61124_(UP, !straight || !level.m_8055_(pos.m_121945_(Direction.UP)).isAir());
	}

	private boolean connectsTo(BlockGetter level, BlockPos pos, Direction direction) {
		BlockPos other = pos.m_121945_(direction);
		BlockState state = level.m_8055_(other);
		// Joins only other walls or full faces; the game also joins iron bars, panes and fence
		// gates, and refuses some blocks such as leaves.
		return state.m_204336_(BlockTags.f_13032_) || state.m_60783_(level, other, direction.m_122424_());
	}

	private static WallSide side(boolean connected) {
		// Never gives TALL; the game makes a connected side tall when the block above covers that
		// side.
		return connected ? WallSide.LOW : WallSide.NONE;
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}
}
