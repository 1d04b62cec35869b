// Plain stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
	private static final Map<BlockState, Integer> STATE_IDS = new IdentityHashMap<>();
	private static final List<BlockState> STATES_BY_ID = new ArrayList<>();
	protected final StateDefinition<Block, BlockState> f_49792_;
	private BlockState defaultBlockState;
	ResourceLocation builtInKey;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		this.m_7926_(builder);
		this.f_49792_ = builder.create(Block::m_49966_, BlockState::new);
		synchronized (STATE_IDS) {
			for (BlockState state : this.f_49792_.getPossibleStates()) {
				STATE_IDS.put(state, STATES_BY_ID.size());
				STATES_BY_ID.add(state);
			}
		}
		this.m_49959_(this.f_49792_.m_61090_());
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
	}

	protected final void m_49959_(BlockState state) {
		this.defaultBlockState = state;
	}

	public final BlockState m_49966_() {
		return this.defaultBlockState;
	}

	public StateDefinition<Block, BlockState> m_49965_() {
		return this.f_49792_;
	}

	public static VoxelShape m_49796_(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		return Shapes.box(minX / 16.0D, minY / 16.0D, minZ / 16.0D, maxX / 16.0D, maxY / 16.0D, maxZ / 16.0D);
	}

	public static int m_49956_(@Nullable BlockState state) {
		if (state == null) {
			return 0;
		}
		Integer id = STATE_IDS.get(state);
		return id == null ? -1 : id;
	}

	public static boolean isFaceFull(VoxelShape shape, Direction face) {
		if (shape.isEmpty()) {
			return false;
		}
		// Judges by the bounding box alone, so a shape with gaps whose box spans the face counts
		// as full; the game compares the actual face outline with a full square.
		AABB box = shape.bounds();
		boolean x = box.minX <= 0.0D && box.maxX >= 1.0D;
		boolean y = box.f_82289_ <= 0.0D && box.maxY >= 1.0D;
		boolean z = box.minZ <= 0.0D && box.maxZ >= 1.0D;
		return switch (face) {
			case UP -> box.maxY >= 1.0D && x && z;
			case DOWN -> box.f_82289_ <= 0.0D && x && z;
			case EAST -> box.maxX >= 1.0D && y && z;
			case WEST -> box.minX <= 0.0D && y && z;
			case SOUTH -> box.maxZ >= 1.0D && x && y;
			case NORTH -> box.minZ <= 0.0D && x && y;
		};
	}

	@Nullable
	public BlockState m_5573_(BlockPlaceContext context) {
		return this.m_49966_();
	}

	public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
	}

	public void m_142072_(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
		entity.m_142535_(fallDistance, 1.0F, entity.m_269291_().fall());
	}

	public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, ItemStack tool) {
		// Only drops items; the game also records the mined-block statistic and adds food
		// exhaustion to the player before dropping.
		dropResources(state, level, pos);
	}

	public static List<ItemStack> getDrops(BlockState state, ServerLevel level, BlockPos pos, @Nullable BlockEntity blockEntity) {
		Item item = state.getBlock().m_5456_();
		// Gives one stack of the block's own item; the game instead rolls the block's loot table.
		return state.isAir() || item == Items.AIR ? List.of() : List.of(new ItemStack(item));
	}

	public static void dropResources(BlockState state, Level level, BlockPos pos) {
		if (level instanceof ServerLevel serverLevel) {
			for (ItemStack stack : getDrops(state, serverLevel, pos, null)) {
				popResource(level, pos, stack);
			}
		}
	}

	public static void popResource(Level level, BlockPos pos, ItemStack stack) {
		if (!level.f_46443_ && !stack.m_41619_()) {
			// Spawns at the exact block centre and ignores the block-drops game rule; the game
			// checks that rule and offsets the item randomly by up to a quarter block.
			ItemEntity entity = new ItemEntity(level, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, stack);
			level.m_7967_(entity);
		}
	}

	@Override
	public Item m_5456_() {
		return Item.byBlock(this);
	}

	@Nullable
	private ResourceLocation key() {
		ResourceLocation key = ForgeRegistries.BLOCKS.getKey(this);
		return key != null ? key : this.builtInKey;
	}

	public String m_7705_() {
		ResourceLocation key = this.key();
		return key == null ? "block.unregistered" : "block." + key.toString().replace(':', '.').replace('/', '.');
	}

	@Override
	public String toString() {
		return "Block{" + this.key() + "}";
	}
}
