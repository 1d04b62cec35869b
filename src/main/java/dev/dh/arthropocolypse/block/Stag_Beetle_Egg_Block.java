/*
 * Models a cluster of stag beetle eggs attached against one face of a neighbouring block, with an
 * optional water flag. The state holds the facing, the water flag f_61362_, a hatch level HATCH
 * and an egg count EGGS. Placing more of the item into the cluster raises EGGS. Entity contact
 * through destroyEgg and the m_6240_ hook lower it via decreaseEggs, and at one egg decreaseEggs
 * removes the block. On random ticks, while canLayEgg holds and shouldUpdateHatchLevel agrees,
 * HATCH climbs to MAX_HATCH_LEVEL. After that the block is removed and one Stag_Beetle is spawned
 * per egg.
 */
package dev.dh.arthropocolypse.block;

import dev.dh.arthropocolypse.entity.Stag_Beetle;
import dev.dh.arthropocolypse.init.APEntityInit;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.event.ForgeEventFactory;

public class Stag_Beetle_Egg_Block extends DirectionalBlock implements SimpleWaterloggedBlock {
    /**
     * HATCH runs from 0 up to this value. Once it reaches this value, the next advancing tick
     * hatches the cluster instead of raising HATCH further.
     */
    public static final int MAX_HATCH_LEVEL = 2;
    public static final int MIN_EGGS = 1;
    /**
     * This cap on EGGS is enforced both in m_6864_ and in m_5573_.
     */
    public static final int MAX_EGGS = 4;
    public static final IntegerProperty HATCH = BlockStateProperties.f_61416_;
    public static final IntegerProperty EGGS = BlockStateProperties.f_61415_;
    /**
     * Each shape is a 6x6x6-pixel box centred on the face the cluster is attached to. Facing UP
     * spans y 0 to 6 against the block below, and facing EAST spans x 0 to 6 against the west
     * neighbour. This matches the support block that m_7898_ checks.
     */
    protected static final VoxelShape AABB_UP = Block.m_49796_(5.0D, 0.0D, 5.0D, 11.0D, 6.0D, 11.0D);
    protected static final VoxelShape AABB_DOWN = Block.m_49796_(5.0D, 10.0D, 5.0D, 11.0D, 16.0D, 11.0D);
    protected static final VoxelShape AABB_EAST = Block.m_49796_(0.0D, 5.0D, 5.0D, 6.0D, 11.0D, 11.0D);
    protected static final VoxelShape AABB_WEST = Block.m_49796_(10.0D, 5.0D, 5.0D, 16.0D, 11.0D, 11.0D);
    protected static final VoxelShape AABB_SOUTH = Block.m_49796_(5.0D, 5.0D, 0.0D, 11.0D, 11.0D, 6.0D);
    protected static final VoxelShape AABB_NORTH = Block.m_49796_(5.0D, 5.0D, 10.0D, 11.0D, 11.0D, 16.0D);

    public Stag_Beetle_Egg_Block(BlockBehaviour.Properties properties) {
        super(properties);
        // The first call sets the water flag false and the facing to UP. The second call reads
        // that default back and adds HATCH 0 and EGGS 1, so the final default carries all four
        // values.
        this.m_49959_(this.m_49965_().m_61090_().m_61124_(BlockStateProperties.f_61362_, false).m_61124_(BlockStateProperties.f_61372_, Direction.UP));
        this.m_49959_(this.m_49966_().m_61124_(HATCH, 0).m_61124_(EGGS, 1));
    }

    /**
     * This hook changes no state. It fires level event 2005 at pos, but only when the block below
     * passes canLayEgg and level.f_46443_ is false.
     */
    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        if(canLayEgg(level, pos)){
            if (!level.f_46443_) {
                level.m_46796_(2005, pos, 0);
            }
        }
    }

    /**
     * Every call to this hook removes one egg after the parent handling. When only one egg is
     * left, decreaseEggs clears the whole block.
     */
    @Override
    public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, ItemStack stack) {
        super.m_6240_(level, player, pos, state, blockEntity, stack);
        this.decreaseEggs(level, pos, state);
    }

    @Override
    public boolean m_6864_(BlockState state, BlockPlaceContext context) {
        // Another egg of this item can be added while the count is below MAX_EGGS. Otherwise the
        // parent rule decides.
        return !context.m_7078_() && context.m_43722_().m_150930_(this.m_5456_()) && state.m_61143_(EGGS) < MAX_EGGS || super.m_6864_(state, context);
    }

    /**
     * An entity whose m_20161_() is false gets a 1 in 100 chance per call to remove an egg.
     * canDestroyEgg still filters which entities count.
     */
    @Override
    public void m_141947_(Level level, BlockPos blockPos, BlockState blockState, Entity entity) {
        if(!entity.m_20161_()) {
            this.destroyEgg(level, blockState, blockPos, entity, 100);
        }

        super.m_141947_(level, blockPos, blockState, entity);
    }

    /**
     * Any entity that is not a Zombie gets a 1 in 3 chance per call. fallDistance does not change
     * the odds.
     */
    @Override
    public void m_142072_(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
        if(!(entity instanceof Zombie)) {
            this.destroyEgg(level, state, pos, entity, 3);
        }

        super.m_142072_(level, state, pos, entity, fallDistance);
    }

    /**
     * The roll happens only when level.f_46443_ is false and the passed state is still this block,
     * so a state belonging to a replaced block does nothing. For example, with chance 3 an egg is
     * removed when the random int in 0..2 comes up 0.
     */
    private void destroyEgg(Level level, BlockState blockState, BlockPos blockPos, Entity entity, int chance) {
        if(this.canDestroyEgg(level, entity)) {
            if(!level.f_46443_ && level.f_46441_.m_188503_(chance) == 0 && blockState.m_60713_(this)) {
                this.decreaseEggs(level, blockPos, blockState);
            }
        }
    }

    /**
     * With one egg or fewer, the block is removed through m_46961_. Otherwise EGGS drops by one,
     * for example from 3 to 2, and a game event and level event 2001 follow, carrying the state
     * id. The sound plays in both cases.
     */
    private void decreaseEggs(Level level, BlockPos pos, BlockState state) {
        level.m_5594_(null, pos, SoundEvents.f_12533_, SoundSource.BLOCKS, 0.7F, 0.9F + level.f_46441_.m_188501_() * 0.2F);
        int eggs = state.m_61143_(EGGS);
        if(eggs <= 1) {
            level.m_46961_(pos, false);
        } else {
            level.m_7731_(pos, state.m_61124_(EGGS, eggs - 1), 2);
            level.m_220407_(GameEvent.f_157794_, pos, GameEvent.Context.m_223722_(state));
            level.m_46796_(2001, pos, Block.m_49956_(state));
        }
    }

    /**
     * Stag_Beetle, Bat and all non-living entities never break eggs. Players always can, and other
     * living entities can only when the Forge mob-griefing event allows it.
     */
    private boolean canDestroyEgg(Level level, Entity entity) {
        if(entity instanceof Stag_Beetle || entity instanceof Bat) {
            return false;
        } else if(entity instanceof LivingEntity) {
            return entity instanceof Player || ForgeEventFactory.getMobGriefingEvent(level, entity);
        } else {
            return false;
        }
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Both checks must pass on the same tick. If the block below stops passing canLayEgg, the
        // cluster stays at its current HATCH.
        if(this.shouldUpdateHatchLevel(level) && canLayEgg(level, pos)) {
            int hatch = state.m_61143_(HATCH);
            // The hatch level steps 0 to 1 to 2. The next qualifying tick after that hatches the
            // cluster, so hatching takes three advancing ticks.
            if(hatch < MAX_HATCH_LEVEL) {
                level.m_5594_(null, pos, SoundEvents.f_12534_, SoundSource.BLOCKS, 0.7F, 0.9F + random.m_188501_() * 0.2F);
                level.m_7731_(pos, state.m_61124_(HATCH, hatch + 1), 2);
            } else {
                level.m_5594_(null, pos, SoundEvents.f_12535_, SoundSource.BLOCKS, 0.7F, 0.9F + random.m_188501_() * 0.2F);
                // The block is removed before spawning. The loop reads EGGS from the captured
                // state, which keeps the count.
                level.m_7471_(pos, false);

                for(int j = 0; j < state.m_61143_(EGGS); ++j) {
                    level.m_46796_(2001, pos, Block.m_49956_(state));
                    // m_20615_ can return null. In that case the egg yields no beetle, but the
                    // loop continues with the rest.
                    Stag_Beetle stag_beetle = APEntityInit.STAG_BEETLE.get().m_20615_(level);
                    if(stag_beetle != null) {
                        stag_beetle.m_146762_(-24000);
                        // Beetles are spread along x. With 3 eggs they appear at x+0.3, x+0.5 and
                        // x+0.7, all at z+0.3 and the cluster's own y.
                        stag_beetle.m_7678_(pos.m_123341_() + 0.3D + j * 0.2D, pos.m_123342_(), pos.m_123343_() + 0.3D, 0.0F, 0.0F);
                        level.m_7967_(stag_beetle);
                    }
                }
            }

        }
    }

    // Hatching advances inside a narrow time-of-day range, otherwise by a 1 in 500 chance.
    private boolean shouldUpdateHatchLevel(Level level) {
        // Both bounds are exclusive. Inside the window every call advances hatching, and outside
        // it each call takes the 1 in 500 roll.
        float sunAngle = level.m_46942_(1.0F);
        if(sunAngle < 0.69D && sunAngle > 0.65D) {
            return true;
        } else {
            return level.f_46441_.m_188503_(500) == 0;
        }
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        // Placing into an existing cluster only adds one egg, capped at MAX_EGGS. The cluster
        // keeps its facing, hatch level and water flag.
        BlockState existing = context.m_43725_().m_8055_(context.m_8083_());
        if (existing.m_60713_(this)) {
            return existing.m_61124_(EGGS, Math.min(MAX_EGGS, existing.m_61143_(EGGS) + 1));
        }
        FluidState fluidstate = context.m_43725_().m_6425_(context.m_8083_());
        BlockState blockstate = this.m_49966_();

        // Directions are tried in the order the context supplies, and each is flipped before use.
        // The first facing that m_60710_ accepts wins, and if none fits, null is returned and
        // nothing is placed.
        for(Direction direction : context.m_6232_()) {
            Direction facing = direction.m_122424_();
            blockstate = blockstate.m_61124_(f_52588_, facing);
            if (blockstate.m_60710_(context.m_43725_(), context.m_8083_())) {
                // The water flag is set only when the fluid at the spot is Fluids.f_76193_.
                return blockstate.m_61124_(BlockStateProperties.f_61362_, fluidstate.m_76152_() == Fluids.f_76193_);
            }
        }

        return null;
    }

    /**
     * NORTH and any other facing fall through to AABB_NORTH via default.
     */
    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos blockPos, CollisionContext context) {
        return switch (state.m_61143_(BlockStateProperties.f_61372_)) {
            case UP -> AABB_UP;
            case DOWN -> AABB_DOWN;
            case SOUTH -> AABB_SOUTH;
            case EAST -> AABB_EAST;
            case WEST -> AABB_WEST;
            default -> AABB_NORTH;
        };
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Every neighbour update re-checks support. If m_7898_ fails, the block becomes the
        // default state of Blocks.f_50016_.
        return !this.m_7898_(state, level, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    /**
     * All four properties must be declared here. Otherwise the m_61124_ calls in the constructor
     * and elsewhere would refer to properties the state does not have.
     */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(BlockStateProperties.f_61372_, BlockStateProperties.f_61362_, HATCH, EGGS);
    }

    public boolean m_7898_(BlockState state, LevelReader levelReader, BlockPos blockPos) {
        // The support block lies opposite the facing, so facing UP checks the block below.
        // m_60783_ is asked about the support's side that points back toward the cluster.
        Direction direction = state.m_61143_(f_52588_);
        BlockPos supportPos = blockPos.m_121945_(direction.m_122424_());
        BlockState supportState = levelReader.m_8055_(supportPos);
        return supportState.m_60783_(levelReader, supportPos, direction);
    }

    @Override
    public boolean m_6044_(BlockGetter world, BlockPos pos, BlockState state, Fluid fluid) {
        // A fluid can be placed only into a cluster whose water flag is false, and only if it is
        // Fluids.f_76193_.
        return !state.m_61143_(BlockStateProperties.f_61362_) && fluid == Fluids.f_76193_;
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(BlockStateProperties.f_61362_) ? Fluids.f_76193_.m_76068_(false) : Fluids.f_76191_.m_76145_();
    }

    /**
     * Only the block directly below pos counts, whatever the facing. A cluster hanging on a wall
     * still needs a qualifying block under it to hatch.
     */
    public static boolean canLayEgg(BlockGetter getter, BlockPos pos){
        return isLogOrDirt(getter, pos.m_7495_());
    }

    public static boolean isLogOrDirt(BlockGetter getter, BlockPos blockPos) {
        // Returns true when the block is in either BlockTags.f_13106_ or BlockTags.f_144274_.
        return getter.m_8055_(blockPos).m_204336_(BlockTags.f_13106_) || getter.m_8055_(blockPos).m_204336_(BlockTags.f_144274_);
    }
}
