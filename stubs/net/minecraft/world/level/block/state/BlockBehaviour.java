// Plain stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
	protected final BlockBehaviour.Properties properties;
	protected final boolean hasCollision;
	protected final boolean isRandomlyTicking;
	protected final float explosionResistance;
	protected final SoundType soundType;

	public BlockBehaviour(BlockBehaviour.Properties properties) {
		this.properties = properties;
		this.hasCollision = properties.hasCollision;
		this.isRandomlyTicking = properties.isRandomlyTicking;
		this.explosionResistance = properties.explosionResistance;
		this.soundType = properties.soundType;
	}

	public BlockBehaviour.Properties properties() {
		return this.properties;
	}

	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
	}

	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		return state;
	}

	public boolean m_6864_(BlockState state, BlockPlaceContext context) {
		return state.canBeReplaced() && (context.m_43722_().m_41619_() || !context.m_43722_().m_150930_(state.getBlock().m_5456_()));
	}

	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
		return true;
	}

	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	public FluidState m_5888_(BlockState state) {
		return Fluids.f_76191_.m_76145_();
	}

	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return Shapes.block();
	}

	public VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return this.hasCollision ? state.getShape(level, pos, context) : Shapes.empty();
	}

	public static class Properties {
		boolean hasCollision = true;
		SoundType soundType = SoundType.STONE;
		float explosionResistance;
		float destroyTime;
		boolean requiresCorrectToolForDrops;
		boolean isRandomlyTicking;
		boolean isAir;
		boolean replaceable;

		private Properties() {
		}

		public static BlockBehaviour.Properties m_284310_() {
			return new BlockBehaviour.Properties();
		}

		public BlockBehaviour.Properties noCollission() {
			this.hasCollision = false;
			return this;
		}

		public BlockBehaviour.Properties m_60918_(SoundType soundType) {
			this.soundType = soundType;
			return this;
		}

		public BlockBehaviour.Properties m_60913_(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			this.explosionResistance = Math.max(0.0F, explosionResistance);
			return this;
		}

		public BlockBehaviour.Properties strength(float strength) {
			return this.m_60913_(strength, strength);
		}

		public BlockBehaviour.Properties m_60999_() {
			this.requiresCorrectToolForDrops = true;
			return this;
		}

		public BlockBehaviour.Properties m_60977_() {
			this.isRandomlyTicking = true;
			return this;
		}

		public BlockBehaviour.Properties air() {
			this.isAir = true;
			return this;
		}

		public BlockBehaviour.Properties replaceable() {
			this.replaceable = true;
			return this;
		}
	}

	public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
		protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values) {
			super(owner, values);
		}

		protected abstract BlockState asState();

		public Block getBlock() {
			return this.owner;
		}

		public boolean m_60713_(Block block) {
			return this.owner == block;
		}

		public boolean m_204336_(TagKey<Block> tag) {
			// Reads the fixed map in Blocks; the game asks the block's registry holder, whose tags
			// come from data packs.
			return Blocks.TAGS.getOrDefault(tag, java.util.Set.of()).contains(this.owner);
		}

		public boolean isAir() {
			return this.owner.properties().isAir;
		}

		public boolean canBeReplaced() {
			return this.owner.properties().replaceable;
		}

		public boolean canBeReplaced(BlockPlaceContext context) {
			return this.owner.m_6864_(this.asState(), context);
		}

		public boolean m_60710_(LevelReader level, BlockPos pos) {
			return this.owner.m_7898_(this.asState(), level, pos);
		}

		public boolean m_60783_(BlockGetter level, BlockPos pos, Direction direction) {
			// Tests the outline shape; the game tests the support shape, which by default is the
			// collision shape, so blocks without collision can differ.
			return !this.isAir() && Block.isFaceFull(this.getShape(level, pos), direction);
		}

		public FluidState getFluidState() {
			return this.owner.m_5888_(this.asState());
		}

		public VoxelShape getShape(BlockGetter level, BlockPos pos) {
			return this.getShape(level, pos, CollisionContext.empty());
		}

		public VoxelShape getShape(BlockGetter level, BlockPos pos, CollisionContext context) {
			return this.owner.m_5940_(this.asState(), level, pos, context);
		}

		public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) {
			return this.getCollisionShape(level, pos, CollisionContext.empty());
		}

		public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos, CollisionContext context) {
			return this.owner.getCollisionShape(this.asState(), level, pos, context);
		}

		public void m_222972_(ServerLevel level, BlockPos pos, RandomSource random) {
			this.owner.m_213898_(this.asState(), level, pos, random);
		}

		public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
			this.owner.m_6807_(this.asState(), level, pos, oldState, isMoving);
		}

		public BlockState m_60728_(Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
			return this.owner.m_7417_(this.asState(), direction, neighborState, level, pos, neighborPos);
		}
	}
}
