// Plain stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor, AutoCloseable {
	public final boolean f_46443_;
	public final RandomSource f_46441_;
	public final List<Recorded> events = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final DamageSources damageSources = new DamageSources();
	private long gameTime;
	private long dayTime;

	protected Level(boolean isClientSide, long seed) {
		this.f_46443_ = isClientSide;
		this.f_46441_ = RandomSource.create(seed);
	}

	public record Recorded(String kind, Object what, double x, double y, double z, int data) {
	}

	/**
	 * Sounds, particles, level events, entity events and game events are only appended to this
	 * list in the stub; Minecraft's Level plays them or sends them to clients and keeps no such
	 * log.
	 */
	public void record(String kind, Object what, double x, double y, double z, int data) {
		this.events.add(new Recorded(kind, what, x, y, z, data));
	}

	private static BlockPos key(BlockPos pos) {
		return new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = this.blocks.get(key(pos));
		// Any position not in the map, at any height, gives the default state of Blocks.f_50016_;
		// Minecraft gives void air outside the build height.
		return state != null ? state : Blocks.f_50016_.m_49966_();
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		return this.setBlock(pos, state, flags, 512);
	}

	public boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft) {
		BlockPos at = key(pos);
		BlockState old = this.m_8055_(at);
		if (old == state) {
			return false;
		}
		if (state.isAir()) {
			this.blocks.remove(at);
		} else {
			this.blocks.put(at, state);
		}
		if (!this.f_46443_) {
			// Only onPlace runs here. The stub never calls onRemove on the old state, which
			// Minecraft's chunk does on the server side. Flag 1 is also ignored, so neighbours are
			// not notified, whereas Minecraft notifies them when that flag is set.
			state.onPlace(this, at, old, (flags & 64) != 0);
		}
		if ((flags & 16) == 0 && recursionLeft > 0) {
			for (Direction direction : Direction.values()) {
				BlockPos neighbour = at.m_121945_(direction);
				BlockState neighbourState = this.m_8055_(neighbour);
				if (neighbourState.isAir()) {
					continue;
				}
				BlockState updated = neighbourState.m_60728_(direction.m_122424_(), state, this, neighbour, at);
				if (updated != neighbourState) {
					if (updated.isAir()) {
						this.destroyBlock(neighbour, (flags & 32) == 0, null, recursionLeft - 1);
					} else {
						this.setBlock(neighbour, updated, flags & ~32, recursionLeft - 1);
					}
				}
			}
		}
		return true;
	}

	@Override
	public boolean m_7471_(BlockPos pos, boolean isMoving) {
		// The stub always writes the default state of Blocks.f_50016_. Minecraft instead writes
		// the block form of the position's fluid state, so removing a waterlogged block leaves
		// water behind.
		return this.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3 | (isMoving ? 64 : 0));
	}

	@Override
	public boolean destroyBlock(BlockPos pos, boolean dropBlock, @Nullable Entity entity, int recursionLeft) {
		BlockState state = this.m_8055_(pos);
		if (state.isAir()) {
			return false;
		}
		this.m_46796_(2001, pos, Block.m_49956_(state));
		if (dropBlock && this instanceof ServerLevel serverLevel) {
			for (ItemStack drop : Block.getDrops(state, serverLevel, pos, null)) {
				ItemEntity item = new ItemEntity(this, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, drop);
				item.setDefaultPickUpDelay();
				this.m_7967_(item);
			}
		}
		// As in m_7471_, the fluid at the position is not kept here, unlike in Minecraft's
		// destroyBlock.
		boolean changed = this.setBlock(pos, Blocks.f_50016_.m_49966_(), 3, recursionLeft);
		if (changed) {
			this.m_220407_(GameEvent.f_157794_, pos, GameEvent.Context.of(entity, state));
		}
		return changed;
	}

	@Override
	public boolean m_7967_(Entity entity) {
		if (entity.m_213877_() || this.entities.contains(entity)) {
			return false;
		}
		this.entities.add(entity);
		return true;
	}

	public List<Entity> getAllEntities() {
		return this.entities.stream().filter(e -> !e.m_213877_()).toList();
	}

	@Override
	public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> filter) {
		List<Entity> found = new ArrayList<>();
		for (Entity entity : this.entities) {
			if (entity != except && !entity.m_213877_() && entity.m_20191_().intersects(box) && filter.test(entity)) {
				found.add(entity);
			}
		}
		return found;
	}

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : this.entities) {
			if (type.isInstance(entity) && !entity.m_213877_() && entity.m_20191_().intersects(box)) {
				T t = type.cast(entity);
				if (filter.test(t)) {
					found.add(t);
				}
			}
		}
		return found;
	}

	@Override
	public List<? extends Player> players() {
		return this.getEntitiesOfClass(Player.class, new AABB(-3.0E7D, -3.0E7D, -3.0E7D, 3.0E7D, 3.0E7D, 3.0E7D), p -> true);
	}

	protected void tickLevel() {
		++this.gameTime;
		++this.dayTime;
		for (Entity entity : new ArrayList<>(this.entities)) {
			if (entity.m_213877_() || entity.isPassenger()) {
				continue;
			}
			if (!this.f_46443_) {
				entity.checkDespawn();
				if (entity.m_213877_()) {
					continue;
				}
			}
			entity.setOldPosAndRot();
			++entity.f_19797_;
			entity.m_8119_();
			for (Entity passenger : entity.getPassengers()) {
				this.tickPassenger(entity, passenger);
			}
		}
		for (Entity entity : new ArrayList<>(this.entities)) {
			if (entity.m_213877_()) {
				this.entities.remove(entity);
				this.onEntityGone(entity);
			}
		}
	}

	private void tickPassenger(Entity vehicle, Entity passenger) {
		if (passenger.m_213877_() || passenger.getVehicle() != vehicle) {
			passenger.stopRiding();
			return;
		}
		passenger.setOldPosAndRot();
		++passenger.f_19797_;
		passenger.rideTick();
		for (Entity next : passenger.getPassengers()) {
			this.tickPassenger(passenger, next);
		}
	}

	protected void onEntityGone(Entity entity) {
	}

	public long getGameTime() {
		return this.gameTime;
	}

	public void setDayTime(long time) {
		this.dayTime = time;
	}

	@Override
	public long dayTime() {
		return this.dayTime;
	}

	public void playSound(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		this.record("sound", sound, x, y, z, 0);
	}

	@Override
	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		this.playSound(player, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, sound, source, volume, pitch);
	}

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		this.record("particle", particle, x, y, z, 0);
	}

	public void m_6493_(ParticleOptions particle, boolean force, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		this.m_7106_(particle, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	@Override
	public void levelEvent(@Nullable Player player, int type, BlockPos pos, int data) {
		this.record("level", type, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), data);
	}

	public void m_7605_(Entity entity, byte event) {
		this.record("entity", entity, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), event);
	}

	@Override
	public void gameEvent(GameEvent event, Vec3 pos, GameEvent.Context context) {
		this.record("game", event, pos.f_82479_, pos.f_82480_, pos.f_82481_, 0);
	}

	@Override
	public boolean m_5776_() {
		return this.f_46443_;
	}

	public DamageSources damageSources() {
		return this.damageSources;
	}

	@Override
	public void close() {
		this.entities.clear();
	}
}
