// Plain stand-in for Minecraft's Projectile.
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	@Nullable
	private UUID ownerUUID;
	@Nullable
	private Entity cachedOwner;
	private boolean leftOwner;
	private boolean hasBeenShot;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_8097_() {
	}

	public void setOwner(@Nullable Entity owner) {
		if (owner != null) {
			this.ownerUUID = owner.getUUID();
			this.cachedOwner = owner;
		}
	}

	@Nullable
	public Entity m_19749_() {
		if (this.cachedOwner != null && !this.cachedOwner.m_213877_()) {
			return this.cachedOwner;
		}
		if (this.ownerUUID != null && this.m_9236_() instanceof ServerLevel serverLevel) {
			this.cachedOwner = serverLevel.getEntity(this.ownerUUID);
			return this.cachedOwner;
		}
		return null;
	}

	@Override
	public void m_8119_() {
		if (!this.hasBeenShot) {
			this.m_9236_().gameEvent(this.m_19749_(), GameEvent.PROJECTILE_SHOOT, this.m_20182_());
			this.hasBeenShot = true;
		}
		if (!this.leftOwner) {
			this.leftOwner = this.checkLeftOwner();
		}
		super.m_8119_();
	}

	private boolean checkLeftOwner() {
		Entity owner = this.m_19749_();
		if (owner != null) {
			for (Entity entity : this.m_9236_().m_6249_(this, this.m_20191_().expandTowards(this.m_20184_()).m_82400_(1.0D), e -> !e.m_5833_() && e.isPickable())) {
				if (entity.getRootVehicle() == owner.getRootVehicle()) {
					return false;
				}
			}
		}
		return true;
	}

	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 v = new Vec3(x, y, z).m_82541_().add(
				this.f_19796_.m_188583_() * 0.0075D * inaccuracy,
				this.f_19796_.m_188583_() * 0.0075D * inaccuracy,
				this.f_19796_.m_188583_() * 0.0075D * inaccuracy).m_82490_(velocity);
		this.m_20256_(v);
		this.m_146922_((float) (Math.atan2(v.f_82479_, v.f_82481_) * (180F / Math.PI)));
		this.m_146926_((float) (Math.atan2(v.f_82480_, v.horizontalDistance()) * (180F / Math.PI)));
		this.f_19859_ = this.m_146908_();
		this.xRotO = this.m_146909_();
	}

	public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
		float d = (float) Math.PI / 180F;
		float x = -(float) Math.sin(yRot * d) * (float) Math.cos(xRot * d);
		float y = -(float) Math.sin((xRot + roll) * d);
		float z = (float) Math.cos(yRot * d) * (float) Math.cos(xRot * d);
		this.shoot(x, y, z, velocity, inaccuracy);
		Vec3 shooterMotion = shooter.m_20184_();
		this.m_20256_(this.m_20184_().add(shooterMotion.f_82479_, shooter.m_20096_() ? 0.0D : shooterMotion.f_82480_, shooterMotion.f_82481_));
	}

	protected void m_6532_(HitResult result) {
		HitResult.Type type = result.getType();
		if (type == HitResult.Type.ENTITY) {
			this.m_5790_((EntityHitResult) result);
			this.m_9236_().gameEvent(GameEvent.PROJECTILE_LAND, result.getLocation(), GameEvent.Context.of(this, null));
		} else if (type == HitResult.Type.BLOCK) {
			BlockHitResult blockHit = (BlockHitResult) result;
			this.onHitBlock(blockHit);
			this.m_9236_().gameEvent(GameEvent.PROJECTILE_LAND, result.getLocation(), GameEvent.Context.of(this, this.m_9236_().m_8055_(blockHit.getBlockPos())));
		}
	}

	protected void m_5790_(EntityHitResult result) {
	}

	/**
	 * Empty here, while Minecraft's Projectile passes the hit on to the struck block state's
	 * onProjectileHit, so blocks such as targets and bells react.
	 */
	protected void onHitBlock(BlockHitResult result) {
	}

	protected boolean canHitEntity(Entity target) {
		if (!target.canBeHitByProjectile()) {
			return false;
		}
		Entity owner = this.m_19749_();
		return owner == null || this.leftOwner || !owner.isPassengerOfSameVehicle(target);
	}

	/**
	 * The angles are set outright here, while Minecraft eases each one toward the new value from
	 * the previous tick's rotation.
	 */
	protected void updateRotation() {
		Vec3 v = this.m_20184_();
		this.m_146926_((float) (Math.atan2(v.f_82480_, v.horizontalDistance()) * (180F / Math.PI)));
		this.m_146922_((float) (Math.atan2(v.f_82479_, v.f_82481_) * (180F / Math.PI)));
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		if (this.ownerUUID != null) {
			tag.putUUID("Owner", this.ownerUUID);
		}
		tag.m_128379_("LeftOwner", this.leftOwner);
		tag.m_128379_("HasBeenShot", this.hasBeenShot);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		if (tag.hasUUID("Owner")) {
			this.ownerUUID = tag.getUUID("Owner");
			this.cachedOwner = null;
		}
		this.leftOwner = tag.m_128471_("LeftOwner");
		this.hasBeenShot = tag.m_128471_("HasBeenShot");
	}
}
