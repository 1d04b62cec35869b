/*
 * A tamable mount whose saddle state and a byte of bit flags live in synced entity data, and whose
 * saddle is also written to and read back from the "Saddle" tag. Main-hand interaction tames it
 * with items in the tag that m_6898_ also checks, saddles it once tamed, shears the saddle off, or
 * seats the player. Jump input in m_7888_ sets a pending scale and the standing flag; m_7023_
 * spends the scale on one jump, and the tick method clears standing 20 ticks later. The nested
 * goal steers the mount toward a point ahead of a player rider's look, and client ticks cycle an
 * idle animation.
 */
package dev.dh.arthropocolypse.entity;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.PlayerRideableJumping;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeHooks;

public class Platerodrilus extends TamableAnimal implements PlayerRideableJumping {
    /**
     * Synced byte of bit flags; this class only uses bit 32, the standing flag, through getFlag
     * and setFlag.
     */
    private static final EntityDataAccessor<Byte> DATA_FLAG = SynchedEntityData.m_135353_(Platerodrilus.class, EntityDataSerializers.f_135027_);
    /**
     * Saddle state is synced entity data so isSaddled gives the same answer wherever it is read;
     * the "Saddle" tag persists it.
     */
    private static final EntityDataAccessor<Boolean> SADDLED = SynchedEntityData.m_135353_(Platerodrilus.class, EntityDataSerializers.f_135035_);
    public final AnimationState idleAnimationState = new AnimationState();
    /**
     * Counts down ticks in setUpAnimationStates; at 0 or below the idle animation restarts.
     */
    private int idleAnimationTimeOut = 0;
    /**
     * Set by m_7888_ to 0.4 up to just under 0.8, or exactly 1.0; m_7023_ uses it for one jump and
     * resets it to 0, and m_274312_ treats 0 as no pending jump.
     */
    protected float playerJumpPendingScale;
    /**
     * Once set by m_7888_ or m_7199_, m_274312_ passes rider input through even while standing.
     */
    private boolean allowStandSliding;
    /**
     * 0 means idle; standIfPossible sets 1, and the tick method then counts it up and clears
     * standing once it passes 20.
     */
    private int standCounter;
    /**
     * True from the moment m_7023_ launches a jump until a tick sees m_20096_; while true no new
     * jump starts.
     */
    protected boolean isJumping;

    public Platerodrilus(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    @Override
    public boolean m_6785_(double distance) {
        return false;
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21642_;
    }

    /**
     * Starts from Monster.m_33035_ and overrides four attributes; f_22288_ feeds getCustomJump and
     * f_22279_ feeds the ridden speed in m_245547_.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 60)
                .m_22268_(Attributes.f_22284_, 5)
                .m_22268_(Attributes.f_22288_, 1)
                .m_22268_(Attributes.f_22279_, 0.25);
    }

    /**
     * super runs first so the parent's goals come before these; CustomRideGoal shares priority 1
     * with PanicGoal and claims MOVE and LOOK.
     */
    @Override
    protected void m_8099_() {
        super.m_8099_();

        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.5));
        this.f_21345_.m_25352_(1, new CustomRideGoal(this, 1.0D));
        this.f_21345_.m_25352_(2, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
    }


    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Both entries must be defined here before isSaddled or getFlag read them; defaults are no
        // flags and no saddle.
        this.f_19804_.m_135372_(DATA_FLAG, (byte)0);
        this.f_19804_.m_135372_(SADDLED, false);
    }


    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Must use the same key that m_7378_ reads, or the saddle is lost on reload.
        tag.m_128379_("Saddle", this.isSaddled());
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Checked first so a source m_6673_ rejects returns false without touching sit state.
        if (this.m_6673_(source)) {
            return false;
        }
        // When f_46443_ is false, damage calls m_21839_(false), the same call made when a player
        // mounts, before super applies the damage.
        if (!this.m_9236_().f_46443_) {
            this.m_21839_(false);
        }
        return super.m_6469_(source, amount);
    }


    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.setSaddled(tag.m_128471_("Saddle"));
    }

    public boolean isSaddled() {
        return this.f_19804_.m_135370_(SADDLED);
    }

    public void setSaddled(boolean saddled)
    {
        this.f_19804_.m_135381_(SADDLED, saddled);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_) {
            this.setUpAnimationStates();
        }

        // Only counts while standCounter is above 0. Starting at 1 from standIfPossible, the
        // pre-increment reaches 21 on the 20th tick, so standing is cleared 20 ticks after it was
        // set.
        if ((this.m_6109_() || this.m_21515_()) && this.standCounter > 0 && ++this.standCounter > 20) {
            this.standCounter = 0;
            this.setStanding(false);
        }

        // Clearing the flag here is what lets m_7023_ start another jump.
        if (this.m_20096_() && isJumping)
            setIsJumping(false);
    }

    @Override
    public void m_7023_(Vec3 vec) {
        // The base travel step runs first; rotation and jump from the rider are applied on top of
        // it.
        super.m_7023_(vec);
        if (this.m_6084_()) {
            LivingEntity rider = this.m_6688_();
            // Rider control needs both a saddle and a controlling passenger; otherwise the travel
            // step above is its only movement.
            if (this.m_20160_() && this.isSaddled() && rider != null) {
                // Copies the rider's yaw into yaw, f_19859_, body and head fields and takes half
                // the rider's pitch, so the mount turns with the rider.
                this.m_146922_(rider.m_146908_());
                this.f_19859_ = this.m_146908_();
                this.m_146926_(rider.m_146909_() * 0.5F);
                this.m_19915_(this.m_146908_(), this.m_146909_());

                this.f_20883_ = this.m_146908_();
                this.f_20885_ = this.f_20883_;

                // A jump needs a pending scale, no jump in progress and m_20096_ true.
                if (this.playerJumpPendingScale > 0.0F && !this.isJumping() && this.m_20096_()) {

                    // Example: f_22288_ at its default 1, scale 0.4 from jumpPower 0 and m_20098_
                    // at 1.0 give a boost of 0.4, added to m_285755_ for the vertical speed.
                    double heightBoost = this.getCustomJump() * this.playerJumpPendingScale * this.m_20098_();
                    double jumpPower = heightBoost + this.m_285755_();
                    Vec3 vec3 = this.m_20184_();
                    // Horizontal velocity is kept; only the vertical part is replaced.
                    this.m_20334_(vec3.f_82479_, jumpPower, vec3.f_82481_);
                    this.setIsJumping(true);
                    this.f_19812_ = true;
                    ForgeHooks.onLivingJump(this);

                    // Reset so one jump input gives one jump.
                    this.playerJumpPendingScale = 0.0F;
                }

                this.m_267651_(false);
                this.m_146872_();
            } else {
                // Unridden, this only sets the distance flown to 0.02; it does not move it again.
                this.f_146794_ = 0.02F;
            }
        }
    }

    @Override
    protected Vec3 m_274312_(Player controller, Vec3 vec) {
        // Returns a zero vector while m_20096_ is true, no jump is pending, the mount is standing
        // and stand sliding is off; otherwise rider input passes through.
        if (this.m_20096_() && this.playerJumpPendingScale == 0.0F && this.isStanding() && !this.allowStandSliding) {
            return Vec3.f_82478_;
        } else {
            // Strafing is halved; example: forward input -1 becomes -0.25, and forward 1 stays 1.
            float strafe = controller.f_20900_ * 0.5F;
            float forward = controller.f_20902_;
            // Moving backwards is slower
            if (forward <= 0.0F) {
                forward *= 0.25F;
            }

            return new Vec3(strafe, 0.0D, forward);
        }
    }

    @Override
    protected float m_245547_(Player controller) {
        // Ridden speed equals the f_22279_ attribute, 0.25 unless changed.
        return (float)this.m_21133_(Attributes.f_22279_);
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    @Nullable
    @Override
    public LivingEntity m_6688_() {
        // A Mob in the m_146895_ slot controls the mount with or without a saddle; a Player only
        // when saddled; anything else gives null.
        if (this.m_146895_() instanceof Mob) {
            return (Mob) this.m_146895_();
        } else if (isSaddled() && (this.m_146895_() instanceof Player)) {
            return (Player) this.m_146895_();
        } else
            return null;
    }

    @Override
    protected void m_19956_(Entity passenger, Entity.MoveFunction callback) {
        // Seats the passenger 0.5 blocks along the body yaw f_20883_, converted to radians; height
        // adds m_6048_ and the passenger's m_6049_, less 0.1. Example: yaw 0 gives sin 0 and cos
        // 1, so x stays and z moves -0.5.
        float sin = Mth.m_14031_(this.f_20883_ * ((float)Math.PI / 180F));
        float cos = Mth.m_14089_(this.f_20883_ * ((float)Math.PI / 180F));
        passenger.m_6034_(this.m_20185_() + 0.5F * sin, this.m_20186_() + this.m_6048_() + passenger.m_6049_() - 0.1F, this.m_20189_() - 0.5F * cos);
    }

    @Override
    public double m_6048_() {
        // Fixed height that m_19956_ adds when placing passengers.
        return 1.2;
    }


    public double getCustomJump() {
        return m_21133_(Attributes.f_22288_);
    }

    public boolean isStanding() {
        return this.getFlag(32);
    }

    private boolean getFlag(int flag) {
        // Masks the synced byte with flag; any nonzero result means the bit is set.
        return (this.f_19804_.m_135370_(DATA_FLAG) & flag) != 0;
    }

    @Override
    public void m_7340_(Entity passenger) {
        // Only passengers that do not control the mount have their yaw clamped.
        if (this.m_6688_() != passenger) {
            this.clampPassengerRotation(passenger);
        }
    }

    // Keeps the passenger's yaw within 160 degrees of the mount's
    private void clampPassengerRotation(Entity passenger) {

        passenger.m_5618_(this.m_146908_());
        float yaw = passenger.m_146908_();
        // Example: an offset of 170 is clamped to 160, so both yaw and f_19859_ shift by -10.
        float yawOffset = Mth.m_14177_(yaw - this.m_146908_());
        float clampedOffset = Mth.m_14036_(yawOffset, -160.0F, 160.0F);
        // The same correction goes to f_19859_ so previous and current yaw move together.
        passenger.f_19859_ += clampedOffset - yawOffset;
        yaw = yaw + clampedOffset - yawOffset;
        passenger.m_146922_(yaw);
        passenger.m_5616_(yaw);
    }

    public boolean isJumping() {
        return this.isJumping;
    }

    public void setIsJumping(boolean jumping) {
        this.isJumping = jumping;
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        Item item = itemstack.m_41720_();
        // Only the main hand is handled; off-hand use falls to PASS at the end.
        if (hand == InteractionHand.MAIN_HAND) {

            // A saddle applies only to a tamed, unsaddled mount; the stack shrinks by one unless
            // m_7500_ is true. Otherwise control falls through to the checks below.
            if (item == Items.f_42450_) {
                if (!this.isSaddled() && this.m_21824_()) {
                    if (!player.m_7500_()) {
                        itemstack.m_41774_(1);
                    }
                    this.m_216990_(SoundEvents.f_12466_);
                    this.setSaddled(true);
                    return InteractionResult.SUCCESS;
                }
            } else if (item instanceof ShearsItem && this.isSaddled()) {
                this.m_216990_(SoundEvents.f_11688_);
                this.setSaddled(false);
                this.m_19998_(Items.f_42450_);
                return InteractionResult.SUCCESS;
            }

            // Taming does not return, so control goes on; since m_6898_ accepts the same tag, the
            // item reaches super.m_6071_ below. Event byte 7 is broadcast to the level.
            if (itemstack.m_204117_(ItemTags.f_13182_) && !this.m_21824_()) {
                this.m_21828_(player);
                this.f_21344_.m_26573_();
                this.m_6710_(null);
                this.m_21839_(true);
                this.m_9236_().m_7605_(this, (byte) 7);
            }

            // A non-food item without m_6144_ on a saddled mount seats the player; only when
            // f_46443_ is false is the passenger added and sitting cleared, but SUCCESS is
            // returned either way.
            if (!this.m_6898_(itemstack) && !player.m_6144_() && isSaddled()) {
                if (!this.m_9236_().f_46443_) {
                    player.m_20329_(this);
                    this.m_21839_(false);
                }
                return InteractionResult.SUCCESS;
            } else {
                InteractionResult interactionresult = super.m_6071_(player, hand);
                // If super did not succeed or m_6162_ is true, an owner using m_6144_ toggles
                // sitting and stops navigation and targeting.
                if (!interactionresult.m_19077_() || this.m_6162_()) {
                    if (!this.m_21830_(player)) {
                        return interactionresult;
                    } else {
                        if (player.m_6144_()) {
                            this.m_21839_(!this.m_21827_());
                            this.f_20899_ = false;
                            this.f_21344_.m_26573_();
                            this.m_6710_(null);
                            return InteractionResult.SUCCESS;
                        }
                    }
                }
                return interactionresult;
            }
        }
        return InteractionResult.PASS;
    }

    private void setUpAnimationStates() {
        // Restarts at 0 and reloads 40, then counts down 40 ticks, so the animation restarts every
        // 41 ticks.
        if (this.idleAnimationTimeOut <= 0) {
            this.idleAnimationTimeOut = 40;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeOut;
        }
    }


    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        // Returns null for any partner, so no offspring are made.
        return null;
    }

    @Override
    public void m_7888_(int jumpPower) {
        if (this.isSaddled()) {
            // Negative power is raised to 0 and does not stand. Example: 45 gives 0.4 + 0.4 * 45 /
            // 90 = 0.6; 90 or more gives 1.0.
            if (jumpPower < 0) {
                jumpPower = 0;
            } else {
                this.allowStandSliding = true;
                this.standIfPossible();
            }

            if (jumpPower >= 90) {
                this.playerJumpPendingScale = 1.0F;
            } else {
                this.playerJumpPendingScale = 0.4F + 0.4F * (float) jumpPower / 90.0F;
            }
        }
    }

    public void standIfPossible() {
        // Standing needs client control or a server-side AI-driven state, the same test as the
        // counter in the tick method.
        if (this.m_6109_() || this.m_21515_()) {
            // Setting 1 starts the 20-tick countdown in the tick method.
            this.standCounter = 1;
            this.setStanding(true);
        }
    }

    public void setStanding(boolean standing) {
        this.setFlag(32, standing);
    }

    protected void setFlag(int flag, boolean value) {
        // Read-modify-write of the flag byte: OR sets the bit, AND with its complement clears it.
        // Example: 0 with 32 set gives 32, cleared again gives 0.
        byte flags = this.f_19804_.m_135370_(DATA_FLAG);
        if (value) {
            this.f_19804_.m_135381_(DATA_FLAG, (byte)(flags | flag));
        } else {
            this.f_19804_.m_135381_(DATA_FLAG, (byte)(flags & ~flag));
        }

    }

    @Override
    public boolean m_7132_() {
        // True only while saddled.
        return this.isSaddled();
    }

    @Override
    public void m_7199_(int height) {
        // Same standing path as positive jumpPower in m_7888_, but no jump scale is set.
        this.allowStandSliding = true;
        this.standIfPossible();
    }

    @Override
    public void m_8012_() {

    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        Item item = stack.m_41720_();
        // Tests the item's default stack from m_7968_, so data on the held stack does not change
        // the result.
        return item.m_7968_().m_204117_(ItemTags.f_13182_);
    }

    /**
     * Active while the controller is a Player and the mount has passengers; each tick it stops
     * pathing, clears the target and sets a move target about 10 blocks along the rider's look.
     */
    private static class CustomRideGoal extends Goal {

        private final PathfinderMob mount;
        /**
         * Cached by m_8036_ for use in m_8037_ and the movement checks.
         */
        private LivingEntity player;
        private final double speed;

        public CustomRideGoal(PathfinderMob mount, double speed) {
            this.mount = mount;
            this.speed = speed;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            if (this.mount.m_6688_() instanceof Player && this.mount.m_20160_()) {
                this.player = this.mount.m_6688_();
                return true;
            } else {
                // When no player controls the mount, m_6858_(false) is called before declining.
                this.mount.m_6858_(false);
                return false;
            }
        }

        @Override
        public void m_8056_() {
            this.mount.m_21573_().m_26573_();
        }

        @Override
        public void m_8037_() {
            // Navigation is stopped every tick so a path cannot override the move target set
            // below.
            mount.m_274367_(1.0F);
            this.mount.m_21573_().m_26573_();
            this.mount.m_6710_(null);
            double x = mount.m_20185_();
            double y = mount.m_20186_();
            double z = mount.m_20189_();

            if (this.shouldMoveForward() && this.mount.m_20160_()) {
                Vec3 lookVec = this.player.m_20154_();
                // Turn the look direction around when moving backwards
                if (shouldMoveBackwards()) {
                    // Rotating the look vector by pi makes the target lie behind the rider.
                    lookVec = lookVec.m_82524_((float) Math.PI);
                }
                // Example: a look of (0, 0, 1) gives a target 10 blocks along +z, reached at
                // speed.
                x += lookVec.f_82479_ * 10D;
                z += lookVec.f_82481_ * 10D;
                y += this.modifyYPosition(lookVec.f_82480_);

                this.mount.m_21566_().m_6849_(x, y, z, speed);

            }
        }

        public double modifyYPosition(double lookVecY) {
            return this.mount != null ? lookVecY * 10D : 0;
        }

        public boolean shouldMoveForward() {
            return this.player.f_20902_ != 0;
        }

        public boolean shouldMoveBackwards() {
            return this.player.f_20902_ < 0F;
        }
    }
}
