// Plain stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public abstract class Mob extends LivingEntity {
	public final GoalSelector f_21345_;
	public final GoalSelector f_21346_;
	protected LookControl f_21365_;
	protected MoveControl moveControl;
	protected JumpControl jumpControl;
	protected PathNavigation f_21344_;
	@Nullable
	private LivingEntity target;
	private boolean aggressive;
	private boolean persistenceRequired;
	@Nullable
	private Entity leashHolder;
	private BlockPos restrictCenter = BlockPos.ZERO;
	private float restrictRadius = -1.0F;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.f_21345_ = new GoalSelector();
		this.f_21346_ = new GoalSelector();
		this.f_21365_ = new LookControl(this);
		this.moveControl = new MoveControl(this);
		this.jumpControl = new JumpControl(this);
		this.f_21344_ = this.createNavigation(level);
		if (level != null && !level.f_46443_) {
			this.m_8099_();
		}
	}

	protected void m_8099_() {
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return LivingEntity.createLivingAttributes().m_22268_(Attributes.f_22277_, 16.0D).add(Attributes.f_22282_);
	}

	protected PathNavigation createNavigation(Level level) {
		return new GroundPathNavigation(this, level);
	}

	// As the game: a mob's speed is also its forward input.
	@Override
	public void setSpeed(float speed) {
		super.setSpeed(speed);
		this.setZza(speed);
	}

	public LookControl m_21563_() {
		return this.f_21365_;
	}

	public MoveControl m_21566_() {
		return this.moveControl;
	}

	public JumpControl m_21569_() {
		return this.jumpControl;
	}

	public PathNavigation m_21573_() {
		return this.f_21344_;
	}

	@Nullable
	public LivingEntity m_5448_() {
		return this.target;
	}

	public void m_6710_(@Nullable LivingEntity target) {
		this.target = target;
	}

	public boolean canAttackType(EntityType<?> type) {
		// Always true here; the game refuses ghasts.
		return true;
	}

	public void m_21561_(boolean aggressive) {
		this.aggressive = aggressive;
	}

	public boolean m_5912_() {
		return this.aggressive;
	}

	public double getPerceivedTargetDistanceSquareForMeleeAttack(LivingEntity target) {
		return this.m_20280_(target);
	}

	public int getMaxHeadYRot() {
		return 75;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!this.m_9236_().f_46443_) {
			this.tickLeash();
			if (this.f_19797_ % 5 == 0) {
				this.updateControlFlags();
			}
		}
	}

	protected void updateControlFlags() {
		boolean notMobRidden = !(this.m_6688_() instanceof Mob);
		this.f_21345_.setControlFlag(Goal.Flag.MOVE, notMobRidden);
		// Unlike the game, JUMP stays on while the mob rides a boat.
		this.f_21345_.setControlFlag(Goal.Flag.JUMP, notMobRidden);
		this.f_21345_.setControlFlag(Goal.Flag.LOOK, notMobRidden);
	}

	@Override
	protected void serverAiStep() {
		// Unlike the game, no sensing update or idle-time count comes before the goal ticks.
		if ((this.m_9236_().getGameTime() + this.getId()) % 2 != 0 && this.f_19797_ > 1) {
			this.f_21346_.tickRunningGoals(false);
			this.f_21345_.tickRunningGoals(false);
		} else {
			this.f_21346_.tick();
			this.f_21345_.tick();
		}
		this.f_21344_.tick();
		this.customServerAiStep();
		this.moveControl.tick();
		this.f_21365_.tick();
		this.jumpControl.tick();
	}

	protected void customServerAiStep() {
	}

	@Override
	public boolean m_7327_(Entity target) {
		// No enchantment bonus or fire aspect here, unlike the game's melee hit.
		float damage = (float) this.m_21133_(Attributes.f_22281_);
		float knockback = (float) this.m_21133_(Attributes.f_22282_);
		boolean hurt = target.m_6469_(this.m_269291_().m_269333_(this), damage);
		if (hurt) {
			if (knockback > 0.0F && target instanceof LivingEntity living) {
				float yaw = this.m_146908_() * ((float) Math.PI / 180F);
				living.knockback(knockback * 0.5F, Math.sin(yaw), -Math.cos(yaw));
				this.m_20256_(this.m_20184_().m_82542_(0.6D, 1.0D, 0.6D));
			}
			this.setLastHurtMob(target);
		}
		return hurt;
	}

	// Persistence

	public boolean m_6785_(double distanceToClosestPlayer) {
		return true;
	}

	public boolean requiresCustomPersistence() {
		return this.isPassenger();
	}

	@Override
	public void checkDespawn() {
		// Lacks the game's peaceful despawn and its random despawn past 32 blocks.
		if (this.persistenceRequired || this.requiresCustomPersistence()) {
			return;
		}
		Entity player = this.m_9236_().getNearestPlayer(this, -1.0D);
		if (player != null) {
			double distance = player.m_20280_(this);
			int despawn = this.m_6095_().getCategory().getDespawnDistance();
			if (distance > (double) (despawn * despawn) && this.m_6785_(distance)) {
				this.m_146870_();
			}
		}
	}

	// Leash

	public boolean m_6573_(Player player) {
		return !this.isLeashed() && !(this instanceof net.minecraft.world.entity.monster.Enemy);
	}

	public boolean isLeashed() {
		return this.leashHolder != null;
	}

	public void dropLeash(boolean broadcast, boolean dropLead) {
		// Only clears the holder; the game also drops a lead and notifies clients.
		this.leashHolder = null;
	}

	protected void tickLeash() {
		if (this.leashHolder != null && (!this.leashHolder.m_6084_() || this.leashHolder.m_213877_()
				|| this.leashHolder.m_20270_(this) > 10.0F)) {
			this.dropLeash(true, true);
		}
	}

	// Interaction

	@Override
	public final InteractionResult interact(Player player, InteractionHand hand) {
		if (!this.m_6084_()) {
			return InteractionResult.PASS;
		}
		if (this.leashHolder == player) {
			this.dropLeash(true, !player.m_150110_().f_35937_);
			return InteractionResult.m_19078_(this.m_9236_().f_46443_);
		}
		// Unlike the game, leads, name tags and spawn eggs are not handled before m_6071_.
		InteractionResult result = this.m_6071_(player, hand);
		return result.m_19077_() ? result : super.interact(player, hand);
	}

	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	// Spawning

	public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType reason,
									BlockPos pos, RandomSource random) {
		BlockPos below = pos.m_7495_();
		// Any non-air block below passes; the game asks that block's spawn rules.
		return reason == MobSpawnType.SPAWNER || !level.m_8055_(below).isAir();
	}

	// Restriction

	public boolean m_21444_(BlockPos pos) {
		if (this.restrictRadius == -1.0F) {
			return true;
		}
		double dx = pos.m_123341_() - this.restrictCenter.m_123341_();
		double dy = pos.m_123342_() - this.restrictCenter.m_123342_();
		double dz = pos.m_123343_() - this.restrictCenter.m_123343_();
		return dx * dx + dy * dy + dz * dz < (double) (this.restrictRadius * this.restrictRadius);
	}

	// Save data

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		// Saves only this flag; the game also stores equipment, leash and other state.
		tag.m_128379_("PersistenceRequired", this.persistenceRequired);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		this.persistenceRequired = tag.m_128471_("PersistenceRequired");
	}
}
