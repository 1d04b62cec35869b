// Plain stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private int id = ENTITY_COUNTER.incrementAndGet();
	private UUID uuid = UUID.randomUUID();
	private final EntityType<?> type;
	private Level level;
	public final RandomSource f_19796_;
	protected final SynchedEntityData f_19804_;
	private double x;
	private double y;
	private double z;
	public double f_19854_;
	public double f_19855_;
	public double f_19856_;
	private float yRot;
	private float xRot;
	public float f_19859_;
	public float xRotO;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private AABB bb;
	private boolean onGround;
	public boolean f_19862_;
	public boolean verticalCollision;
	public boolean verticalCollisionBelow;
	public boolean f_19812_;
	public boolean noPhysics;
	public int f_19802_;
	public int f_19797_;
	public float fallDistance;
	public float f_146794_;
	public float walkDist;
	public float moveDist;
	private float nextStep = 1.0F;
	private float maxUpStep;
	private boolean noGravity;
	private boolean silent;
	private boolean invulnerable;
	private boolean shiftKeyDown;
	private boolean sprinting;
	private Pose pose = Pose.STANDING;
	@Nullable
	private Component customName;
	private final List<Entity> passengers = new ArrayList<>();
	@Nullable
	private Entity vehicle;
	@Nullable
	private RemovalReason removalReason;
	private int airSupply = this.getMaxAirSupply();
	protected boolean wasTouchingWater;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		// Here the random source is seeded from the level's random, or with 0 when the level is
		// null. Minecraft's Entity constructor creates its random source without a seed.
		this.f_19796_ = RandomSource.create(level == null ? 0L : level.f_46441_.m_188503_(Integer.MAX_VALUE));
		this.f_19804_ = new SynchedEntityData(this);
		this.m_8097_();
		this.m_6034_(0.0D, 0.0D, 0.0D);
	}

	protected abstract void m_8097_();

	protected abstract void m_7378_(CompoundTag tag);

	protected abstract void m_7380_(CompoundTag tag);

	public int getId() {
		return this.id;
	}

	public UUID getUUID() {
		return this.uuid;
	}

	public EntityType<?> m_6095_() {
		return this.type;
	}

	public Level m_9236_() {
		return this.level;
	}

	public DamageSources m_269291_() {
		return this.level.damageSources();
	}

	public double m_20185_() {
		return this.x;
	}

	public double m_20186_() {
		return this.y;
	}

	public double m_20189_() {
		return this.z;
	}

	public Vec3 m_20182_() {
		return new Vec3(this.x, this.y, this.z);
	}

	public BlockPos m_20183_() {
		return new BlockPos((int) Math.floor(this.x), (int) Math.floor(this.y), (int) Math.floor(this.z));
	}

	public BlockPos getOnPos() {
		return new BlockPos((int) Math.floor(this.x), (int) Math.floor(this.y - 0.2D), (int) Math.floor(this.z));
	}

	public BlockState m_20075_() {
		return this.level.m_8055_(this.getOnPos());
	}

	public void setPosRaw(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_6034_(double x, double y, double z) {
		this.setPosRaw(x, y, z);
		this.bb = this.makeBoundingBox();
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		this.m_6034_(x, y, z);
		this.m_19915_(yRot, xRot);
		this.setOldPosAndRot();
	}

	public void moveTo(double x, double y, double z) {
		this.m_7678_(x, y, z, this.yRot, this.xRot);
	}

	public void m_20219_(Vec3 pos) {
		this.moveTo(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	public void setOldPosAndRot() {
		this.f_19854_ = this.x;
		this.f_19855_ = this.y;
		this.f_19856_ = this.z;
		this.f_19859_ = this.yRot;
		this.xRotO = this.xRot;
	}

	/**
	 * Here the size always comes from the entity type. Minecraft reads the entity's current
	 * dimensions, which can change with pose.
	 */
	public float getBbWidth() {
		return this.type.getWidth();
	}

	public float getBbHeight() {
		return this.type.getHeight();
	}

	protected AABB makeBoundingBox() {
		double half = this.getBbWidth() / 2.0D;
		return new AABB(this.x - half, this.y, this.z - half, this.x + half, this.y + this.getBbHeight(), this.z + half);
	}

	public AABB m_20191_() {
		return this.bb;
	}

	public float getEyeHeight() {
		return this.getBbHeight() * 0.85F;
	}

	public double m_20188_() {
		return this.y + this.getEyeHeight();
	}

	public Vec3 m_146892_() {
		return new Vec3(this.x, this.m_20188_(), this.z);
	}

	public double m_20208_(double scale) {
		return this.x + this.getBbWidth() * (2.0D * this.f_19796_.m_188501_() - 1.0D) * scale;
	}

	public double m_20187_() {
		return this.y + this.getBbHeight() * this.f_19796_.m_188501_();
	}

	public double m_20262_(double scale) {
		return this.z + this.getBbWidth() * (2.0D * this.f_19796_.m_188501_() - 1.0D) * scale;
	}

	public float m_20270_(Entity other) {
		return (float) Math.sqrt(this.m_20280_(other));
	}

	public double m_20275_(double x, double y, double z) {
		double dx = this.x - x;
		double dy = this.y - y;
		double dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double m_20280_(Entity other) {
		return this.m_20275_(other.x, other.y, other.z);
	}

	public boolean m_6000_(double x, double y, double z) {
		double size = this.m_20191_().getSize() * 64.0D;
		return this.m_20275_(x, y, z) < size * size;
	}

	public float m_146908_() {
		return this.yRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public float m_146909_() {
		return this.xRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	protected void m_19915_(float yRot, float xRot) {
		this.m_146922_(yRot % 360.0F);
		this.m_146926_(xRot % 360.0F);
	}

	public void m_5618_(float yBodyRot) {
	}

	public void m_5616_(float yHeadRot) {
	}

	public Vec3 m_20154_() {
		float pitch = this.xRot * ((float) Math.PI / 180F);
		float yaw = -this.yRot * ((float) Math.PI / 180F);
		double cosYaw = Math.cos(yaw);
		double sinYaw = Math.sin(yaw);
		double cosPitch = Math.cos(pitch);
		return new Vec3(sinYaw * cosPitch, -Math.sin(pitch), cosYaw * cosPitch);
	}

	public Vec3 m_20184_() {
		return this.deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		this.deltaMovement = motion;
	}

	public void m_20334_(double x, double y, double z) {
		this.m_20256_(new Vec3(x, y, z));
	}

	public void m_5997_(double x, double y, double z) {
		this.m_20256_(this.deltaMovement.add(x, y, z));
		this.f_19812_ = true;
	}

	public void m_7334_(Entity other) {
		if (this.isPassengerOfSameVehicle(other) || other.noPhysics || this.noPhysics) {
			return;
		}
		double dx = other.x - this.x;
		double dz = other.z - this.z;
		double max = Math.max(Math.abs(dx), Math.abs(dz));
		if (max >= 0.01D) {
			max = Math.sqrt(max);
			dx /= max;
			dz /= max;
			double scale = Math.min(1.0D, 1.0D / max);
			dx *= scale * 0.05D;
			dz *= scale * 0.05D;
			if (!this.m_20160_() && this.isPushable()) {
				this.m_5997_(-dx, 0.0D, -dz);
			}
			if (!other.m_20160_() && other.isPushable()) {
				other.m_5997_(dx, 0.0D, dz);
			}
		}
	}

	public boolean isPushable() {
		return false;
	}

	public boolean isPickable() {
		return false;
	}

	public boolean canBeHitByProjectile() {
		return this.m_6084_() && this.isPickable();
	}

	public void moveRelative(float speed, Vec3 input) {
		double lengthSqr = input.lengthSqr();
		if (lengthSqr < 1.0E-7D) {
			return;
		}
		Vec3 v = (lengthSqr > 1.0D ? input.m_82541_() : input).m_82490_(speed);
		double sin = Math.sin(this.yRot * ((float) Math.PI / 180F));
		double cos = Math.cos(this.yRot * ((float) Math.PI / 180F));
		this.m_20256_(this.deltaMovement.add(v.f_82479_ * cos - v.f_82481_ * sin, v.f_82480_, v.f_82481_ * cos + v.f_82479_ * sin));
	}

	public boolean m_20096_() {
		return this.onGround;
	}

	public boolean isNoGravity() {
		return this.noGravity;
	}

	public float maxUpStep() {
		return this.maxUpStep;
	}

	public void m_274367_(float maxUpStep) {
		this.maxUpStep = maxUpStep;
	}

	protected float m_20098_() {
		return 1.0F;
	}

	/**
	 * In this stub, collision treats every non-air block without fluid as a full cube and always
	 * resolves Y, then X, then Z. Minecraft collides against each block's own shape, other
	 * entities and the world border. It also resolves Z before X when the Z move is the larger
	 * one.
	 */
	public void move(MoverType type, Vec3 motion) {
		if (this.noPhysics) {
			this.m_6034_(this.x + motion.f_82479_, this.y + motion.f_82480_, this.z + motion.f_82481_);
			return;
		}
		AABB start = this.m_20191_();
		double dy = this.collide(start, 1, motion.f_82480_);
		AABB box = start.move(0.0D, dy, 0.0D);
		double dx = this.collide(box, 0, motion.f_82479_);
		box = box.move(dx, 0.0D, 0.0D);
		double dz = this.collide(box, 2, motion.f_82481_);
		box = box.move(0.0D, 0.0D, dz);
		boolean blockedSideways = Math.abs(dx - motion.f_82479_) > 1.0E-5D || Math.abs(dz - motion.f_82481_) > 1.0E-5D;
		boolean landed = motion.f_82480_ < 0.0D && dy != motion.f_82480_;
		if (blockedSideways && this.maxUpStep > 0.0F && (this.onGround || landed)) {
			double up = this.collide(start, 1, this.maxUpStep);
			AABB stepped = start.move(0.0D, up, 0.0D);
			double sx = this.collide(stepped, 0, motion.f_82479_);
			stepped = stepped.move(sx, 0.0D, 0.0D);
			double sz = this.collide(stepped, 2, motion.f_82481_);
			stepped = stepped.move(0.0D, 0.0D, sz);
			double down = this.collide(stepped, 1, -up + Math.min(0.0D, motion.f_82480_));
			stepped = stepped.move(0.0D, down, 0.0D);
			if (sx * sx + sz * sz > dx * dx + dz * dz + 1.0E-7D) {
				dx = sx;
				dz = sz;
				dy = up + down;
				box = stepped;
				blockedSideways = Math.abs(dx - motion.f_82479_) > 1.0E-5D || Math.abs(dz - motion.f_82481_) > 1.0E-5D;
			}
		}
		this.f_19862_ = blockedSideways;
		this.verticalCollision = dy != motion.f_82480_;
		this.verticalCollisionBelow = this.verticalCollision && motion.f_82480_ < 0.0D;
		this.onGround = this.verticalCollisionBelow;
		this.setPosRaw((box.minX + box.maxX) / 2.0D, box.f_82289_, (box.minZ + box.maxZ) / 2.0D);
		this.bb = box;
		BlockPos onPos = this.getOnPos();
		BlockState onState = this.level.m_8055_(onPos);
		this.checkFallDamage(dy, this.onGround, onState, onPos);
		if (this.m_213877_()) {
			return;
		}
		Vec3 v = this.deltaMovement;
		if (blockedSideways) {
			this.m_20334_(dx != motion.f_82479_ ? 0.0D : v.f_82479_, v.f_82480_, dz != motion.f_82481_ ? 0.0D : v.f_82481_);
		}
		if (this.verticalCollision) {
			this.m_20334_(this.deltaMovement.f_82479_, 0.0D, this.deltaMovement.f_82481_);
		}
		if (this.onGround) {
			onState.getBlock().m_141947_(this.level, onPos, onState, this);
		}
		double moved = Math.sqrt(dx * dx + dy * dy + dz * dz);
		this.f_146794_ += (float) (moved * 0.6D);
		this.walkDist += (float) Math.sqrt(dx * dx + dz * dz) * 0.6F;
		this.moveDist += (float) moved * 0.6F;
		if (this.moveDist > this.nextStep && !onState.isAir() && this.onGround) {
			this.nextStep = this.moveDist + 1.0F;
			this.m_7355_(onPos, onState);
		}
		this.m_146872_();
	}

	private double collide(AABB box, int axis, double distance) {
		if (distance == 0.0D) {
			return 0.0D;
		}
		AABB region = box.expandTowards(axis == 0 ? distance : 0.0D, axis == 1 ? distance : 0.0D, axis == 2 ? distance : 0.0D);
		double[] min = {box.minX, box.f_82289_, box.minZ};
		double[] max = {box.maxX, box.maxY, box.maxZ};
		for (int bx = (int) Math.floor(region.minX); bx <= (int) Math.floor(region.maxX - 1.0E-7D); bx++) {
			for (int by = (int) Math.floor(region.f_82289_); by <= (int) Math.floor(region.maxY - 1.0E-7D); by++) {
				for (int bz = (int) Math.floor(region.minZ); bz <= (int) Math.floor(region.maxZ - 1.0E-7D); bz++) {
					BlockState state = this.level.m_8055_(new BlockPos(bx, by, bz));
					if (state.isAir() || !state.getFluidState().isEmpty()) {
						continue;
					}
					int[] b = {bx, by, bz};
					boolean overlaps = true;
					for (int other = 0; other < 3; other++) {
						if (other != axis) {
							overlaps &= min[other] < b[other] + 1 - 1.0E-7D && max[other] > b[other] + 1.0E-7D;
						}
					}
					if (!overlaps) {
						continue;
					}
					if (distance > 0.0D && max[axis] <= b[axis] + 1.0E-7D) {
						distance = Math.min(distance, b[axis] - max[axis]);
					} else if (distance < 0.0D && min[axis] >= b[axis] + 1 - 1.0E-7D) {
						distance = Math.max(distance, b[axis] + 1 - min[axis]);
					}
				}
			}
		}
		return distance;
	}

	protected void checkFallDamage(double dy, boolean onGround, BlockState state, BlockPos pos) {
		if (onGround) {
			if (this.fallDistance > 0.0F) {
				state.getBlock().m_142072_(this.level, state, pos, this, this.fallDistance);
			}
			this.resetFallDistance();
		} else if (dy < 0.0D) {
			this.fallDistance -= (float) dy;
		}
	}

	public void resetFallDistance() {
		this.fallDistance = 0.0F;
	}

	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		for (Entity passenger : this.getPassengers()) {
			passenger.m_142535_(fallDistance, multiplier, source);
		}
		return false;
	}

	public void m_146872_() {
	}

	protected void m_7355_(BlockPos pos, BlockState state) {
	}

	public boolean m_20161_() {
		return this.m_6144_();
	}

	public boolean isInWater() {
		return this.wasTouchingWater;
	}

	public boolean isUnderWater() {
		return !this.level.m_6425_(new BlockPos((int) Math.floor(this.x), (int) Math.floor(this.m_20188_()), (int) Math.floor(this.z))).isEmpty();
	}

	/**
	 * Always false here. Minecraft checks the measured lava height around the entity.
	 */
	public boolean isInLava() {
		return false;
	}

	/**
	 * Always false here. Minecraft reports true while fire ticks remain, unless the entity is fire
	 * immune.
	 */
	public boolean isOnFire() {
		return false;
	}

	public int getMaxAirSupply() {
		return 300;
	}

	public int getAirSupply() {
		return this.airSupply;
	}

	public void setAirSupply(int air) {
		this.airSupply = air;
	}

	public void m_8119_() {
		this.baseTick();
	}

	/**
	 * Minecraft's base tick also handles portals, fire, lava and freezing, and it measures water
	 * over the whole bounding box to set the in-water state. This stub tests only the block at the
	 * entity's position.
	 */
	public void baseTick() {
		if (this.isPassenger() && this.getVehicle().m_213877_()) {
			this.stopRiding();
		}
		this.wasTouchingWater = !this.level.m_6425_(this.m_20183_()).isEmpty();
		if (this.wasTouchingWater) {
			this.resetFallDistance();
		}
		if (this.y < this.level.getMinBuildHeight() - 64) {
			this.onBelowWorld();
		}
	}

	protected void onBelowWorld() {
		this.m_146870_();
	}

	public void checkDespawn() {
	}

	public void rideTick() {
		this.m_20256_(Vec3.f_82478_);
		this.m_8119_();
		if (this.isPassenger()) {
			this.getVehicle().positionRider(this);
		}
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return !this.m_6673_(source);
	}

	public boolean m_6673_(DamageSource source) {
		return this.m_213877_() || this.invulnerable && !source.isCreativePlayer();
	}

	public void m_5993_(Entity killed, int score, DamageSource source) {
	}

	public boolean m_214076_(ServerLevel level, LivingEntity killed) {
		return true;
	}

	public boolean m_7307_(Entity other) {
		return false;
	}

	public boolean isAttackable() {
		return true;
	}

	public boolean m_6084_() {
		return !this.m_213877_();
	}

	public Pose m_20089_() {
		return this.pose;
	}

	public void m_20124_(Pose pose) {
		this.pose = pose;
	}

	public boolean m_6144_() {
		return this.shiftKeyDown;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public boolean isSprinting() {
		return this.sprinting;
	}

	public void m_6858_(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public boolean m_5833_() {
		return false;
	}

	public boolean m_6109_() {
		LivingEntity controller = this.m_6688_();
		return controller instanceof Player player ? player.isLocalPlayer() : !this.level.f_46443_;
	}

	public void m_7822_(byte event) {
	}

	public void m_6593_(@Nullable Component name) {
		this.customName = name;
	}

	public boolean m_8077_() {
		return this.customName != null;
	}

	public Component getName() {
		return this.customName != null ? this.customName : this.type.getDescription();
	}

	public Component m_5446_() {
		return this.getName();
	}

	public SoundSource getSoundSource() {
		return SoundSource.NEUTRAL;
	}

	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		if (!this.silent) {
			this.level.playSound(null, this.x, this.y, this.z, sound, this.getSoundSource(), volume, pitch);
		}
	}

	public void m_216990_(SoundEvent sound) {
		this.m_5496_(sound, 1.0F, 1.0F);
	}

	public void m_146850_(GameEvent event) {
		this.level.gameEvent(this, event, this.m_20182_());
	}

	public InteractionResult interact(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public void playerTouch(Player player) {
	}

	public void m_6457_(ServerPlayer player) {
	}

	public void m_6452_(ServerPlayer player) {
	}

	@Nullable
	public ItemEntity m_19998_(ItemLike item) {
		return this.spawnAtLocation(item, 0);
	}

	@Nullable
	public ItemEntity spawnAtLocation(ItemLike item, int yOffset) {
		return this.spawnAtLocation(new ItemStack(item), (float) yOffset);
	}

	@Nullable
	public ItemEntity spawnAtLocation(ItemStack stack, float yOffset) {
		if (stack.m_41619_() || this.level.f_46443_) {
			return null;
		}
		ItemEntity item = new ItemEntity(this.level, this.x, this.y + yOffset, this.z, stack);
		item.setDefaultPickUpDelay();
		this.level.m_7967_(item);
		return item;
	}

	public boolean m_20329_(Entity vehicle) {
		return this.startRiding(vehicle, false);
	}

	public boolean startRiding(Entity vehicle, boolean force) {
		if (vehicle == this.vehicle) {
			return false;
		}
		for (Entity e = vehicle; e != null; e = e.vehicle) {
			if (e == this) {
				return false;
			}
		}
		if (!force && (!this.canRide(vehicle) || !vehicle.canAddPassenger(this))) {
			return false;
		}
		if (this.isPassenger()) {
			this.stopRiding();
		}
		this.m_20124_(Pose.STANDING);
		this.vehicle = vehicle;
		vehicle.addPassenger(this);
		return true;
	}

	/**
	 * Minecraft also refuses while a boarding cooldown is running. There is no cooldown here.
	 */
	protected boolean canRide(Entity vehicle) {
		return !this.m_6144_();
	}

	protected boolean canAddPassenger(Entity passenger) {
		return this.passengers.isEmpty();
	}

	/**
	 * Minecraft throws unless the passenger's vehicle is already this entity, and on a server it
	 * may put a player first. Here the passenger is always appended.
	 */
	protected void addPassenger(Entity passenger) {
		this.passengers.add(passenger);
	}

	/**
	 * Minecraft throws if the passenger still names this entity as its vehicle. This stub has no
	 * such check.
	 */
	protected void removePassenger(Entity passenger) {
		this.passengers.remove(passenger);
	}

	public void stopRiding() {
		if (this.vehicle != null) {
			Entity old = this.vehicle;
			this.vehicle = null;
			old.removePassenger(this);
		}
	}

	public void ejectPassengers() {
		for (Entity passenger : new ArrayList<>(this.passengers)) {
			passenger.stopRiding();
		}
	}

	public boolean isPassenger() {
		return this.vehicle != null;
	}

	@Nullable
	public Entity getVehicle() {
		return this.vehicle;
	}

	public Entity getRootVehicle() {
		Entity root = this;
		while (root.isPassenger()) {
			root = root.vehicle;
		}
		return root;
	}

	public boolean isPassengerOfSameVehicle(Entity other) {
		return this.getRootVehicle() == other.getRootVehicle();
	}

	public List<Entity> getPassengers() {
		return Collections.unmodifiableList(new ArrayList<>(this.passengers));
	}

	public boolean hasPassenger(Entity passenger) {
		return this.passengers.contains(passenger);
	}

	@Nullable
	public Entity m_146895_() {
		return this.passengers.isEmpty() ? null : this.passengers.get(0);
	}

	public boolean m_20160_() {
		return !this.passengers.isEmpty();
	}

	@Nullable
	public LivingEntity m_6688_() {
		return null;
	}

	public void positionRider(Entity passenger) {
		this.m_19956_(passenger, Entity::m_6034_);
	}

	protected void m_19956_(Entity passenger, MoveFunction callback) {
		if (this.hasPassenger(passenger)) {
			double y = this.y + this.m_6048_() + passenger.m_6049_();
			callback.accept(passenger, this.x, y, this.z);
		}
	}

	public double m_6048_() {
		return this.getBbHeight() * 0.75D;
	}

	public double m_6049_() {
		return 0.0D;
	}

	public void m_7340_(Entity passenger) {
	}

	public boolean m_213877_() {
		return this.removalReason != null;
	}

	public void m_142687_(RemovalReason reason) {
		this.setRemoved(reason);
	}

	/**
	 * Minecraft also notifies the entity's level callback of the removal. Nothing is notified
	 * here, so only the removal flag and the riding links change.
	 */
	public void setRemoved(RemovalReason reason) {
		if (this.removalReason == null) {
			this.removalReason = reason;
		}
		if (this.removalReason.shouldDestroy()) {
			this.stopRiding();
		}
		this.ejectPassengers();
	}

	public void m_146870_() {
		this.m_142687_(RemovalReason.DISCARDED);
	}

	/**
	 * Here position, motion and rotation are read from separate scalar keys, and CustomName is
	 * taken as literal text. Minecraft reads Pos, Motion and Rotation lists and parses CustomName
	 * as JSON text. It also restores more state, such as fire ticks and portal cooldown.
	 */
	public void load(CompoundTag tag) {
		this.m_6034_(tag.getDouble("PosX"), tag.getDouble("PosY"), tag.getDouble("PosZ"));
		this.m_20334_(tag.getDouble("MotionX"), tag.getDouble("MotionY"), tag.getDouble("MotionZ"));
		this.m_19915_(tag.getFloat("Yaw"), tag.getFloat("Pitch"));
		this.setOldPosAndRot();
		this.fallDistance = tag.getFloat("FallDistance");
		this.onGround = tag.m_128471_("OnGround");
		this.airSupply = tag.m_128451_("Air");
		if (tag.hasUUID("UUID")) {
			this.uuid = tag.getUUID("UUID");
		}
		if (tag.contains("CustomName")) {
			this.m_6593_(Component.literal(tag.getString("CustomName")));
		}
		this.silent = tag.m_128471_("Silent");
		this.noGravity = tag.m_128471_("NoGravity");
		this.invulnerable = tag.m_128471_("Invulnerable");
		this.m_7378_(tag);
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + "['" + this.getName().getString() + "'/" + this.id + ", x=" + this.x + ", y=" + this.y + ", z=" + this.z + "]";
	}

	@FunctionalInterface
	public interface MoveFunction {
		void accept(Entity entity, double x, double y, double z);
	}

	public enum RemovalReason {
		KILLED(true, false),
		DISCARDED(true, false),
		UNLOADED_TO_CHUNK(false, true),
		UNLOADED_WITH_PLAYER(false, false),
		CHANGED_DIMENSION(false, false);

		private final boolean destroy;
		private final boolean save;

		RemovalReason(boolean destroy, boolean save) {
			this.destroy = destroy;
			this.save = save;
		}

		public boolean shouldDestroy() {
			return this.destroy;
		}
	}
}
