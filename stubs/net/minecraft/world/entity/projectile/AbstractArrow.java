// Plain stand-in for Minecraft's AbstractArrow.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	public int f_36704_;
	public Pickup f_36705_ = Pickup.DISALLOWED;
	public int shakeTime;
	protected boolean inGround;
	private int life;
	private double baseDamage = 2.0D;
	private boolean noPhysicsFlag;
	@Nullable
	private BlockState lastState;
	@Nullable
	private BlockPos lastPos;
	private SoundEvent soundEvent;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
		this.soundEvent = this.m_7239_();
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		this.m_6034_(x, y, z);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_(), level);
		this.setOwner(shooter);
		if (shooter instanceof Player) {
			this.f_36705_ = Pickup.ALLOWED;
		}
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		boolean noPhysics = this.m_36797_();
		this.noPhysics = noPhysics;
		if (this.shakeTime > 0) {
			--this.shakeTime;
		}
		if (this.inGround && !noPhysics) {
			if (this.lastPos != null && this.m_9236_().m_8055_(this.lastPos) != this.lastState) {
				this.inGround = false;
				this.life = 0;
				this.m_20256_(this.m_20184_().m_82542_(this.f_19796_.m_188501_() * 0.2F, this.f_19796_.m_188501_() * 0.2F, this.f_19796_.m_188501_() * 0.2F));
			} else if (!this.m_9236_().f_46443_) {
				this.m_6901_();
			}
			++this.f_36704_;
			return;
		}
		this.f_36704_ = 0;
		Vec3 from = this.m_20182_();
		Vec3 to = from.m_82549_(this.m_20184_());
		HitResult hit = this.m_9236_().clip(new ClipContext(from, to, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, this));
		if (hit.getType() != HitResult.Type.MISS) {
			to = hit.getLocation();
		}
		EntityHitResult entityHit = this.m_6351_(from, to);
		if (entityHit != null) {
			hit = entityHit;
			if (entityHit.m_82443_() instanceof Player target && this.m_19749_() instanceof Player owner && !owner.canHarmPlayer(target)) {
				hit = null;
			}
		}
		if (hit != null && hit.getType() != HitResult.Type.MISS && !noPhysics) {
			this.m_6532_(hit);
			this.f_19812_ = true;
		}
		if (this.m_213877_() || this.inGround) {
			return;
		}
		Vec3 v = this.m_20184_();
		double x = this.m_20185_() + v.f_82479_;
		double y = this.m_20186_() + v.f_82480_;
		double z = this.m_20189_() + v.f_82481_;
		this.updateRotation();
		this.m_20256_(v.m_82490_(this.isInWater() ? this.m_6882_() : 0.99F));
		if (!this.isNoGravity() && !noPhysics) {
			Vec3 slowed = this.m_20184_();
			this.m_20334_(slowed.f_82479_, slowed.f_82480_ - 0.05D, slowed.f_82481_);
		}
		this.m_6034_(x, y, z);
		this.m_146872_();
	}

	@Nullable
	protected EntityHitResult m_6351_(Vec3 from, Vec3 to) {
		return ProjectileUtil.getEntityHitResult(this.m_9236_(), this, from, to, this.m_20191_().expandTowards(this.m_20184_()).m_82400_(1.0D), this::canHitEntity);
	}

	/**
	 * Minecraft's arrow also adds critical and fire damage, knockback and piercing, and counts
	 * stuck arrows. On a failed hit it also turns around and may drop as an item, while here a
	 * failed hit only reverses and slows the motion.
	 */
	@Override
	protected void m_5790_(EntityHitResult result) {
		Entity target = result.m_82443_();
		int damage = (int) Math.ceil(Math.max(this.m_20184_().length() * this.baseDamage, 0.0D));
		Entity owner = this.m_19749_();
		if (target.m_6469_(this.m_269291_().m_269418_(this, owner == null ? this : owner), (float) damage)) {
			if (target instanceof LivingEntity living) {
				this.m_7761_(living);
			}
			this.m_5496_(this.soundEvent, 1.0F, 1.2F / (this.f_19796_.m_188501_() * 0.2F + 0.9F));
			this.m_146870_();
		} else {
			this.m_20256_(this.m_20184_().m_82490_(-0.1D));
		}
	}

	@Override
	protected void onHitBlock(BlockHitResult result) {
		this.lastPos = result.getBlockPos();
		this.lastState = this.m_9236_().m_8055_(this.lastPos);
		super.onHitBlock(result);
		Vec3 toHit = result.getLocation().subtract(this.m_20185_(), this.m_20186_(), this.m_20189_());
		this.m_20256_(toHit);
		Vec3 back = toHit.m_82541_().m_82490_(0.05D);
		this.m_6034_(result.getLocation().f_82479_ - back.f_82479_, result.getLocation().f_82480_ - back.f_82480_, result.getLocation().f_82481_ - back.f_82481_);
		this.m_5496_(this.m_7239_(), 1.0F, 1.2F / (this.f_19796_.m_188501_() * 0.2F + 0.9F));
		this.inGround = true;
		this.shakeTime = 7;
	}

	protected void m_7761_(LivingEntity target) {
	}

	protected abstract SoundEvent m_7239_();

	protected abstract ItemStack m_7941_();

	protected float m_6882_() {
		return 0.6F;
	}

	/**
	 * Nothing here sets noPhysicsFlag, so this is always false; Minecraft keeps this flag in
	 * synced entity data and sets it with setNoPhysics.
	 */
	public boolean m_36797_() {
		return this.noPhysicsFlag;
	}

	protected void m_6901_() {
		++this.life;
		if (this.life >= 1200) {
			this.m_146870_();
		}
	}

	protected boolean m_142470_(Player player) {
		return switch (this.f_36705_) {
			case ALLOWED -> player.m_150109_().m_36054_(this.m_7941_());
			case CREATIVE_ONLY -> player.m_150110_().f_35937_;
			default -> false;
		};
	}

	@Override
	public void playerTouch(Player player) {
		// Minecraft also calls take on the player for the pickup animation before discarding; this
		// stub does not.
		if (!this.m_9236_().f_46443_ && (this.inGround || this.m_36797_()) && this.shakeTime <= 0 && this.m_142470_(player)) {
			this.m_146870_();
		}
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128405_("life", this.life);
		tag.m_128379_("inGround", this.inGround);
		tag.m_128405_("pickup", this.f_36705_.ordinal());
		tag.putDouble("damage", this.baseDamage);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		this.life = tag.m_128451_("life");
		this.inGround = tag.m_128471_("inGround");
		this.f_36705_ = Pickup.byOrdinal(tag.m_128451_("pickup"));
		if (tag.contains("damage")) {
			this.baseDamage = tag.getDouble("damage");
		}
	}

	public enum Pickup {
		DISALLOWED,
		ALLOWED,
		CREATIVE_ONLY;

		public static Pickup byOrdinal(int ordinal) {
			if (ordinal < 0 || ordinal > values().length) {
				ordinal = 0;
			}
			return values()[ordinal];
		}
	}
}
