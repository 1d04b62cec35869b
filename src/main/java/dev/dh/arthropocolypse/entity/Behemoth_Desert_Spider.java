/*
 * Defines a boss-sized spider mob that builds on ClimbableEntity and shows a blue boss bar
 * tracking its health. Its goals are a leap-and-dash attack, a timed melee bite and a chase goal,
 * and they share state with the entity through fields such as jumpAttackTimeoutTicks, isJumping,
 * stunTimeoutTicks and attackAnimationTimeoutTicks. The server-side melee goal writes the synced
 * ATTACKING flag, and client ticks read it to drive the AnimationState fields. Death is stretched
 * over 100 ticks, spawning Scarabs on the way, before the entity is removed and, when deferred,
 * its drops are made.
 */
package dev.dh.arthropocolypse.entity;

import com.mojang.logging.LogUtils;

import dev.dh.arthropocolypse.entity.ai.ClimbableEntity;
import dev.dh.arthropocolypse.init.APEntityInit;

import java.util.EnumSet;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeHooks;

import org.slf4j.Logger;

public class Behemoth_Desert_Spider extends ClimbableEntity {
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Synced boolean that the melee goal sets and the client animation code reads; it is
     * registered with false in m_8097_.
     */
    private static final EntityDataAccessor<Boolean> ATTACKING = SynchedEntityData.m_135353_(Behemoth_Desert_Spider.class, EntityDataSerializers.f_135035_);

    /**
     * Counted down only on server ticks where the target is closer than 5, so the leap needs 400
     * such ticks before it can fire again.
     */
    private static final int JUMP_ATTACK_COOLDOWN = 400;

    /**
     * Built from the name at construction time; m_6593_ pushes later renames into it, and m_8119_
     * refreshes its progress every tick.
     */
    private final ServerBossEvent bossInfo = (ServerBossEvent) new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.BLUE, BossEvent.BossBarOverlay.PROGRESS).m_7003_(true);

    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState attackAnimationState = new AnimationState();
    public final AnimationState dieAnimationState = new AnimationState();

    /**
     * Counts down 40 ticks between idle animation restarts.
     */
    private int idleAnimationTimeoutTicks;
    private int attackAnimationTimeoutTicks;

    /**
     * Starts at the full cooldown, so a freshly spawned spider cannot leap at once.
     */
    private int jumpAttackTimeoutTicks = JUMP_ATTACK_COOLDOWN;
    private int jumpAttackTimeStopTicks;
    /**
     * While positive, horizontal velocity is zeroed each AI step; it is set to 30 when a dash ends
     * on contact.
     */
    private int stunTimeoutTicks;
    /**
     * True from the start of a leap until that goal stops; the chase goal checks it in its
     * continue test.
     */
    private boolean isJumping;

    /**
     * Chooses whether m_6668_ runs at the moment of death or after the 100-tick death sequence.
     */
    private boolean dropAfterDeathAnim;
    private int killDataRecentlyHit;
    private DamageSource killDataCause;
    private Player killDataAttackingPlayer;

    public Behemoth_Desert_Spider(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
        // Starting below zero lets the first tick with ATTACKING set start the attack animation
        // immediately.
        this.attackAnimationTimeoutTicks = -1;
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Goals with lower numbers take precedence; the leap, melee and chase goals all claim MOVE
        // and LOOK, so a running leap keeps the lower goals from moving or turning the spider.
        this.f_21345_.m_25352_(1, new BehemothDesertSpiderJumpAttackGoal(this, 5, 60, 0.7F));
        this.f_21345_.m_25352_(2, new BehemothDesertSpiderAttackGoal(this, 1.0, true));
        this.f_21345_.m_25352_(3, new BehemothDesertSpiderMoveGoal(this, false, 1.0));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        // Target goals: retaliate first, then pick the nearest Player every few ticks.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, 5, true, false, null));
    }

    /**
     * Starts from Monster.m_33035_ and overrides eight attributes; f_22283_ (1) and f_22281_ (18)
     * are read back by the melee timing and the dash damage below.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 256)
                .m_22268_(Attributes.f_22284_, 16)
                .m_22268_(Attributes.f_22277_, 48)
                .m_22268_(Attributes.f_22283_, 1)
                .m_22268_(Attributes.f_22281_, 18)
                .m_22268_(Attributes.f_22282_, 0.2)
                .m_22268_(Attributes.f_22278_, 0.8)
                .m_22268_(Attributes.f_22279_, 0.3);
    }

    /**
     * Once m_21224_ reports true, the super call is skipped, so a dying spider ignores this
     * interaction with other entities.
     */
    @Override
    public void m_7334_(Entity entity) {
        if (!this.m_21224_()) {
            super.m_7334_(entity);
        }
    }

    /**
     * Answers false for every player.
     */
    @Override
    public boolean m_6573_(Player player) {
        return false;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_) {
            this.updateAnimationStates();
        } else if (this.m_5448_() != null && this.m_20270_(this.m_5448_()) < 5) {
            this.jumpAttackTimeoutTicks = Math.max(this.jumpAttackTimeoutTicks - 1, 0);
        }

        // Health over max health: 128 of 256 gives a bar at 0.5.
        this.updateBossBar();

        // Keeps the head aimed at the target every tick, on top of what the goals do.
        if (this.m_5448_() != null) {
            this.f_21365_.m_24960_(this.m_5448_(), 30.0F, 30.0F);
        }
    }

    private void updateBossBar() {
        this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
    }

    private void updateAnimationStates() {
        this.updateIdleAnimationState();
        this.updateAttackAnimationState();
    }

    private void updateIdleAnimationState() {
        // Fires once every 41 ticks: it reloads to 40, counts down to 0, then fires again.
        if (this.idleAnimationTimeoutTicks <= 0) {
            this.idleAnimationTimeoutTicks = 40;
            // f_20890_ is set in m_6667_, so after death the other AnimationState call is made
            // instead of restarting the idle loop.
            if (this.f_20890_) {
                this.idleAnimationState.m_216973_();
            } else {
                this.idleAnimationState.m_216977_(this.f_19797_);
            }
        } else {
            --this.idleAnimationTimeoutTicks;
        }
    }

    private void updateAttackAnimationState() {
        if (this.isAttacking() && this.attackAnimationTimeoutTicks <= 0) {
            // With f_22283_ at 1 the timeout is 27 + 20 = 47 ticks, so the animation restarts at
            // most once per 47 client ticks while ATTACKING stays true.
            this.attackAnimationTimeoutTicks = (int) (27 + 20 * this.m_21133_(Attributes.f_22283_));
            this.attackAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.attackAnimationTimeoutTicks;
        }

        // Clearing ATTACKING ends the animation at once, whatever the timeout says.
        if (!this.isAttacking()) {
            this.attackAnimationState.m_216973_();
        }
    }
    private void updateJumpAttack() {

        // While stunned, stop horizontal motion and freeze the attack animation timer
        if (this.stunTimeoutTicks > 0 && this.stunTimeoutTicks < 20) {
            // Runs after updateMovement has already decremented the stun, so the window covers the
            // last 19 of the 30 stun ticks.
            this.m_20256_(new Vec3(0, this.m_20184_().f_82480_, 0));

            // The first tick in the window captures the current timeout; later ticks keep writing
            // it back, holding the animation timer still.
            if (this.jumpAttackTimeStopTicks <= 0) {
                this.jumpAttackTimeStopTicks = this.attackAnimationTimeoutTicks;
            }
            this.attackAnimationTimeoutTicks = this.jumpAttackTimeStopTicks;
        } else {
            // Outside the window the capture is reset, so the next stun captures afresh.
            this.jumpAttackTimeStopTicks = -1;
        }
    }

    @Override
    protected void m_267689_(float partialTick) {
        float walkSpeed;

        if (this.m_20089_() == Pose.STANDING) {
            // Ramps from 0 to full: a partialTick of 0.1 gives 0.6, and anything from 1/6 upward
            // gives 1. Non-standing poses, including DYING, give 0.
            walkSpeed = Math.min(partialTick * 6, 1.0F);
        } else {
            walkSpeed = 0.0F;
        }

        this.f_267362_.m_267566_(walkSpeed, 0.2F);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        this.updateMovement();
        this.updateJumpAttack();
    }

    private void updateMovement() {

        // Post-decrement: from 30 this zeroes horizontal motion on 30 calls, and the counter keeps
        // falling below zero afterwards.
        if (this.stunTimeoutTicks-- > 0) {

            this.m_20256_(new Vec3(0, this.m_20184_().f_82480_, 0));
        }
    }

    @Override
    protected void m_6153_() {
        // Only on the first death tick: send entity event 60 and start the die animation from the
        // current tick count.
        if (this.f_20919_ == 0) {
            this.m_9236_().m_7605_(this, (byte) 60);
            this.dieAnimationState.m_216977_(this.f_19797_);
        }

        ++this.f_20919_;

        // Fires at counts 4, 14, … 94, so ten Scarabs appear before removal at 100.
        if (this.f_20919_ % 10 == 4) {
            spawnScarabOnDeath();
        }

        // The m_213877_ check keeps the removal and drops from running twice.
        if (this.f_20919_ >= 100 && !this.m_9236_().m_5776_() && !this.m_213877_()) {
            // Restores the attacker and recent-hit values saved in m_6667_, so drops made now see
            // the same kill credit as at the moment of death.
            this.f_20888_ = this.killDataAttackingPlayer;
            this.f_20889_ = this.killDataRecentlyHit;
            if (!this.m_9236_().f_46443_ && this.dropAfterDeathAnim && this.killDataCause != null) {
                this.m_6668_(this.killDataCause);
            }

            this.m_142687_(RemovalReason.KILLED);
        }
    }

    private void spawnScarabOnDeath() {
        Scarab scarab = new Scarab(APEntityInit.SCARAB.get(), this.m_9236_());
        // The y coordinate is floored to the block the spider stands in, while x and z stay exact.
        scarab.m_6034_(this.m_20185_(), Math.floor(this.m_20186_()), this.m_20189_());
        // Random spread: x and z each in [-1, 1) and y in [-0.5, 0.5).
        scarab.m_20256_(new Vec3(this.f_19796_.m_188501_() * 2 - 1, this.f_19796_.m_188501_() - 0.5F, this.f_19796_.m_188501_() * 2 - 1));
        // The Scarab inherits the spider's current target, which may be null.
        scarab.m_6710_(this.m_5448_());

        final int amount = 5;
        for (int i = 0; i < amount; ++i) {
            this.m_9236_().m_7106_(ParticleTypes.f_123762_, this.m_20208_(1), this.m_20187_(), this.m_20262_(1), this.f_19796_.m_188583_() * 0.3, this.f_19796_.m_188583_() * 0.3, this.f_19796_.m_188583_() * 0.3);
        }
        this.m_9236_().m_7967_(scarab);
    }


    @Override
    public void m_6667_(DamageSource source) {
        // When the Forge hook returns true, the death is cancelled and nothing below runs.
        if (ForgeHooks.onLivingDeath(this, source)) return;
        // f_20890_ guards against handling the same death twice.
        if (!this.f_20890_) {

            Entity entity = source.m_7639_();
            LivingEntity killedBy = this.m_21232_();
            // A negative f_20897_ skips the killer callback.
            if (this.f_20897_ >= 0 && killedBy != null) {
                killedBy.m_5993_(this, this.f_20897_, source);
            }

            if (this.m_5803_()) {
                this.m_5796_();
            }

            if (!this.m_9236_().f_46443_ && this.m_8077_()) {
                LOGGER.info("Named entity {} died: {}", this, this.m_21231_().m_19293_().getString());
            }

            this.f_20890_ = true;
            this.m_21231_().m_19296_();
            Level level = this.m_9236_();
            if (level instanceof ServerLevel serverLevel) {
                if (entity == null || entity.m_214076_(serverLevel, this)) {
                    this.m_146850_(GameEvent.f_223707_);
                    this.m_21268_(killedBy);

                    // When drops are deferred, they are made in m_6153_ instead, using the data
                    // stored just below.
                    if (!dropAfterDeathAnim) {
                        this.m_6668_(source);
                    }
                }
            }

            // Kept so the loot can be dropped once the death animation has finished
            this.killDataCause = source;
            // Saved because m_6153_ overwrites f_20889_ and f_20888_ with these values at tick
            // 100.
            this.killDataRecentlyHit = this.f_20889_;
            this.killDataAttackingPlayer = this.f_20888_;

            this.m_9236_().m_7605_(this, (byte) 3);
            // Entering DYING also zeroes the walk animation input in m_267689_.
            this.m_20124_(Pose.DYING);
        }
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21642_;
    }

    /**
     * Answers false for any distance.
     */
    @Override
    public boolean m_6785_(double distance) {
        return false;
    }

    /**
     * Answers false for every fall, so no fall handling from the super class runs.
     */
    @Override
    public boolean m_142535_(float fallDistance, float damageMultiplier, DamageSource source) {
        return false;
    }

    @Override
    public void m_267651_(boolean flying) {
        // The vertical offset since last tick is halved; if the combined result is 0.05, 16× gives
        // 0.8, and 0.0625 or more clamps to 1.
        float movement = (float) Mth.m_184648_(this.m_20185_() - this.f_19854_, 0.5 * (this.m_20186_() - this.f_19855_), this.m_20189_() - this.f_19856_);
        this.f_267362_.m_267566_(Math.min(movement * 16.0F, 1.0F), 0.4F);
    }

    /**
     * Writes the synced ATTACKING value; the server-side melee goal calls it every tick.
     */
    public void setAttacking(boolean attacking) {
        this.f_19804_.m_135381_(ATTACKING, attacking);
    }

    public boolean isAttacking() {
        return this.f_19804_.m_135370_(ATTACKING);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ATTACKING, false);
    }

    @Override
    public void m_6593_(@Nullable Component name) {
        super.m_6593_(name);
        this.bossInfo.m_6456_(this.m_5446_());
    }

    /**
     * Each player passed to this override is forwarded to the boss bar, and m_6452_ forwards the
     * matching call, so bar membership follows these two callbacks.
     */
    @Override
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        this.bossInfo.m_6543_(player);

    }

    @Override
    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        this.bossInfo.m_6539_(player);
    }

    /**
     * Ignores the position and block state and always plays the same sound at volume 0.15.
     */
    @Override
    public void m_7355_(BlockPos pos, BlockState state) {

        this.m_5496_(SoundEvents.f_12435_, 0.15F, 1.0F);
    }

    /**
     * Leap attack: the spider jumps in its facing direction, waits for ground contact, then after
     * a short pause dashes along the navigation for up to 60 ticks until it hits a living entity
     * or the f_19862_ flag is set, after which it is stunned.
     */
    private static class BehemothDesertSpiderJumpAttackGoal extends Goal {
        private final Behemoth_Desert_Spider entity;
        private final float attackRange;
        private final int dashTicks;
        private final float jumpForce;
        private int leftTicks;

        public BehemothDesertSpiderJumpAttackGoal(Behemoth_Desert_Spider entity, float attackRange, int dashTicks, float jumpForce) {
            this.entity = entity;
            this.attackRange = attackRange;
            this.dashTicks = dashTicks;
            this.jumpForce = jumpForce;
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            LivingEntity target = this.entity.m_5448_();
            // Needs a live target closer than attackRange (5) and a cooldown that has reached
            // exactly 0.
            return target != null && target.m_6084_() && this.entity.m_20270_(target) < this.attackRange && this.entity.jumpAttackTimeoutTicks == 0;
        }

        @Override
        public void m_8056_() {
            // Converts yaw from degrees to radians. The direction vector (-sin, 0, cos) points the
            // leap where the spider is facing.
            float yaw = this.entity.m_146908_() * ((float)Math.PI / 180F);
            Vec3 vec3 = this.entity.m_20184_().m_82549_(new Vec3(-Mth.m_14031_(yaw), 0.0, Mth.m_14089_(yaw)).m_82541_().m_82490_(1.2));
            this.entity.m_20334_(vec3.f_82479_, this.jumpForce, vec3.f_82481_);
            // -1 means the spider has not landed yet. tick waits for ground contact before
            // starting the dash countdown, and canContinueToUse keeps running while leftTicks is
            // non-zero and the spider has a target.
            this.leftTicks = -1;
            // The cooldown is re-armed at the start of the leap, not when it ends.
            this.entity.jumpAttackTimeoutTicks = Behemoth_Desert_Spider.JUMP_ATTACK_COOLDOWN;
            this.entity.isJumping = true;
            // Cleared so a flag left from before the leap cannot end the dash early in m_8037_.
            this.entity.f_19862_ = false;
        }

        @Override
        public void m_8041_() {
            this.entity.isJumping = false;
        }

        @Override
        public boolean m_8045_() {
            // Ends on leftTicks 0, which the dash sets on contact, or on death or loss of the
            // target.
            return this.leftTicks != 0 && !this.entity.m_21224_() && this.entity.m_5448_() != null;
        }

        @Override
        public void m_8037_() {
            // Nothing happens while airborne; a dash tick counts only when grounded.
            if (this.entity.m_20096_() && this.entity.m_5448_() != null) {
                if (this.leftTicks == -1) {
                    // The first grounded tick loads 60 and throws one block particle from the
                    // block at the spider's feet.
                    this.leftTicks = this.dashTicks;
                    this.entity.m_9236_().m_6493_(new BlockParticleOption(ParticleTypes.f_123794_, this.entity.m_20075_()), true, this.entity.m_20208_(2.0), this.entity.m_20186_(), this.entity.m_20262_(2.0), new Random().nextFloat(2) - 1, new Random().nextFloat() + 0.5F, new Random().nextFloat(2) - 1);
                }

                --this.leftTicks;
                // The dash starts when leftTicks drops below 54: after decrements to 59 … 53, that
                // is the seventh grounded tick.
                if (this.leftTicks < this.dashTicks - 6) {
                    // navigatorPos is read before the navigation calls that re-aim at the target,
                    // so the push of length 0.8 points at the position the navigation held before
                    // this tick.
                    BlockPos navigatorPos = this.entity.m_21573_().m_26567_();
                    this.entity.m_21573_().m_26572_();
                    this.entity.m_21573_().m_26519_(this.entity.m_5448_().m_20185_(), this.entity.m_5448_().m_20186_(), this.entity.m_5448_().m_20189_(), this.entity.m_21051_(Attributes.f_22279_).m_22135_());

                    Vec3 vec3 = new Vec3(navigatorPos.m_123341_(), navigatorPos.m_123342_(), navigatorPos.m_123343_()).m_82546_(this.entity.m_20182_()).m_82541_().m_82490_(0.8);
                    this.entity.m_20334_(vec3.f_82479_, 0.0, vec3.f_82481_);
                    this.entity.f_21365_.m_24960_(this.entity.m_5448_(), 360.0F, 360.0F);

                    // Checks every living entity in a box grown by 1.2 on each side, skipping
                    // allies and other Behemoths.
                    for (LivingEntity livingEntity : this.entity.m_9236_().m_45976_(LivingEntity.class, this.entity.m_20191_().m_82400_(1.2))) {
                        if (!this.entity.m_7307_(livingEntity) && !(livingEntity instanceof Behemoth_Desert_Spider)) {
                            // With f_22281_ at 18, each dash contact deals 18 × 0.4 = 7.2 damage.
                            boolean hurt = livingEntity.m_6469_(this.entity.m_269291_().m_269333_(this.entity), (float) this.entity.m_21133_(Attributes.f_22281_) * 0.4F);
                            if (hurt) {
                                double dx = livingEntity.m_20185_() - this.entity.m_20185_();
                                double dz = livingEntity.m_20189_() - this.entity.m_20189_();
                                // The 0.001 floor avoids dividing by zero when positions coincide;
                                // dx = 3 and dz = 4 give (0.12, 0.16), normalized to (0.6, 0.8).
                                double distSq = Math.max(dx * dx + dz * dz, 0.001);
                                Vec3 pushVector = new Vec3(dx / distSq, 0.0, dz / distSq).m_82541_();
                                livingEntity.m_5997_(pushVector.f_82479_, 1.0, pushVector.f_82481_);

                            }
                            // Any contact ends the dash and stuns the spider, even when the damage
                            // did not land.
                            this.leftTicks = 0;
                            this.entity.stunTimeoutTicks = 30;
                        }
                    }

                    // The flag was cleared at the start of the leap; if it is set during the dash,
                    // the dash ends with the same 30-tick stun.
                    if (this.entity.f_19862_) {
                        this.leftTicks = 0;
                        this.entity.stunTimeoutTicks = 30;
                    }
                }

            }
        }
    }

    /**
     * Melee on a timer: attackTick runs from -20 to 27 per swing with f_22283_ at 1, the bite
     * lands at 13, and ATTACKING stays true for the whole stretch at or below 27.
     */
    private static class BehemothDesertSpiderAttackGoal extends MeleeAttackGoal {
        private final Behemoth_Desert_Spider entity;
        private int attackTick;

        public BehemothDesertSpiderAttackGoal(Behemoth_Desert_Spider mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
            super(mob, speedModifier, followingTargetEvenIfNotSeen);
            this.entity = mob;
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        private boolean isEnemyInAttackDistance(LivingEntity enemy, double distToEnemySqr) {
            return distToEnemySqr < this.m_6639_(enemy);
        }

        @Override
        protected void m_6739_(LivingEntity enemy, double dist) {

            // Only reached when the tick passed 28 without a reset because the enemy was out of
            // reach; it restarts the cycle at 0, which then counts up to the bite at 13.
            if (attackTick > 30 && isEnemyInAttackDistance(enemy, dist) && enemy.m_6084_()) {
                attackTick = 0;
            }
            // Winds back to -20 with f_22283_ at 1, and passes 20 to the entity so the client
            // animation lasts as long as the swing.
            if (attackTick > 27 && isEnemyInAttackDistance(enemy, dist) && enemy.m_6084_()) {
                this.attackTick = (int) (-20 * this.entity.m_21133_(Attributes.f_22283_));
                this.entity.attackAnimationTimeoutTicks = -this.attackTick;
            }
            // Subtracting 2 from the distance value lets the bite at tick 13 connect slightly
            // farther out than the wind-up check.
            if (isEnemyInAttackDistance(enemy, dist - 2) && this.attackTick == 13) {
                this.performAttack(enemy, InteractionHand.MAIN_HAND);
            }
        }

        protected void performAttack(LivingEntity enemy, InteractionHand hand) {
            this.f_25540_.m_6674_(hand);
            this.f_25540_.m_7327_(enemy);
            this.f_25540_.m_21563_().m_148051_(enemy);
            // Every landed bite also applies a 20-tick effect at amplifier 2.
            enemy.m_147207_(new MobEffectInstance(MobEffects.f_19614_, 20, 2), this.f_25540_);
        }

        @Override
        public void m_8037_() {
            super.m_8037_();
            ++this.attackTick;
            // The counter is advanced after super.m_8037_, and ATTACKING is updated from the new
            // value every tick.
            this.entity.setAttacking(this.attackTick <= 27);
        }

        @Override
        public void m_8056_() {
            super.m_8056_();
            this.attackTick = 0;
        }

        @Override
        public void m_8041_() {
            // Clears the flag so the client stops the attack animation when the goal ends.
            this.entity.setAttacking(false);
        }
    }

    /**
     * Chase goal: repaths toward the target at a random interval of 4 to 10 ticks while it stays
     * alive and reachable.
     */
    private static class BehemothDesertSpiderMoveGoal extends Goal {
        private final Behemoth_Desert_Spider monster;
        private final boolean followingTargetEvenIfNotSeen;
        private Path path;
        private int delayCounter;
        private final double moveSpeed;


        public BehemothDesertSpiderMoveGoal(Behemoth_Desert_Spider boss, boolean followingTargetEvenIfNotSeen, double moveSpeedAmp) {
            this.monster = boss;
            this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
            this.moveSpeed = moveSpeedAmp;
            this.m_7021_(EnumSet.of(Flag.LOOK, Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            LivingEntity target = this.monster.m_5448_();
            return target != null && !target.m_21224_();
        }

        @Override
        public void m_8041_() {
            LivingEntity livingEntity = this.monster.m_5448_();
            // If the target fails EntitySelector.f_20406_, it is cleared so the chase does not
            // restart on it.
            if (!EntitySelector.f_20406_.test(livingEntity)) {
                this.monster.m_6710_(null);
            }

            this.monster.m_21561_(false);
            this.monster.m_21573_().m_26573_();
        }

        @Override
        public boolean m_8045_() {
            LivingEntity target = this.monster.m_5448_();
            if (target == null) {
                return false;
            } else if (!target.m_6084_()) {
                return false;
            } else if (!this.followingTargetEvenIfNotSeen) {
                return !this.monster.m_21573_().m_26571_();
            } else if (!this.monster.m_21444_(target.m_20183_())) {
                return false;
            } else if (this.monster.isJumping) {
                return false;
            } else {
                return !(target instanceof Player) || !target.m_5833_() && !((Player) target).m_7500_();
            }
        }

        @Override
        public void m_8056_() {
            // m_20280_ is a squared distance, so the threshold of 30 corresponds to roughly 5.5
            // blocks. Within it the spider heads for the target; beyond it the path is handed on.
            if (this.monster.m_5448_() != null && this.monster.m_20280_(this.monster.m_5448_()) < 30) {
                this.monster.m_21573_().m_5624_(this.monster.m_5448_(), this.moveSpeed);
            } else {
                this.monster.m_21573_().m_26536_(this.path, this.moveSpeed);
            }
            this.monster.m_21561_(true);
        }

        @Override
        public void m_8037_() {
            LivingEntity target = this.monster.m_5448_();
            if (target != null) {
                this.monster.m_21563_().m_24960_(target, 360.0F, 360.0F);
                double distSq = this.monster.m_20275_(target.m_20185_(), target.m_20191_().f_82289_, target.m_20189_());
                --this.delayCounter;
                if (this.delayCounter <= 0) {
                    // 4 + nextInt(7) gives a delay of 4 to 10 ticks before the next repath.
                    this.delayCounter = 4 + this.monster.m_217043_().m_188503_(7);
                    // f_22277_ is 48, so this branch is for targets farther than 48 blocks (2304
                    // squared).
                    if (distSq > Math.pow(this.monster.m_21051_(Attributes.f_22277_).m_22135_(), 2.0)) {
                        // A failed path attempt adds 5 more ticks before the next try.
                        if (!this.monster.m_21691_() && !this.monster.m_21573_().m_5624_(target, 1.0)) {
                            this.delayCounter += 5;
                        }
                    } else {
                        this.monster.m_21573_().m_5624_(target, this.moveSpeed);
                    }
                }
            }
        }
    }
}
