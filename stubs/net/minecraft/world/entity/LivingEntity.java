// Plain stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.CombatTracker;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.fluids.FluidType;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final CombatTracker combatTracker = new CombatTracker(this);
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final ItemStack[] handItems = {ItemStack.EMPTY, ItemStack.EMPTY};
	private final ItemStack[] armorItems = {ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY};
	public final WalkAnimationState f_267362_ = new WalkAnimationState();
	public boolean swinging;
	public InteractionHand swingingArm = InteractionHand.MAIN_HAND;
	public int hurtTime;
	public int hurtDuration;
	public int f_20919_;
	public float f_20900_;
	public float yya;
	public float f_20902_;
	public float f_20883_;
	public float yBodyRotO;
	public float f_20885_;
	public float yHeadRotO;
	public boolean f_20890_;
	public int f_20897_;
	public boolean f_20899_;
	@Nullable
	public Player f_20888_;
	public int f_20889_;
	protected float lastHurt;
	protected int noJumpDelay;
	protected int fallFlyTicks;
	@Nullable
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	@Nullable
	private Entity lastHurtMob;
	private int lastHurtMobTimestamp;
	@Nullable
	private DamageSource lastDamageSource;
	private float health;
	private float absorptionAmount;
	private float speed;
	protected boolean fallFlying;
	protected ItemStack useItem = ItemStack.EMPTY;
	protected int useItemRemaining;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = DefaultAttributes.getSupplier(type);
		this.attributes = new AttributeMap(supplier != null ? supplier : createLivingAttributes().m_22265_());
		this.health = this.m_21233_();
		this.m_146922_(this.f_19796_.m_188501_() * 360.0F);
		this.f_20885_ = this.m_146908_();
		this.f_20883_ = this.m_146908_();
		this.m_274367_(0.6F);
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.f_22276_).add(Attributes.f_22278_).add(Attributes.f_22279_).add(Attributes.f_22284_).add(Attributes.ARMOR_TOUGHNESS);
	}

	/**
	 * Empty here, and health and the living flags stay in plain fields. Minecraft registers them
	 * as synched entity data.
	 */
	@Override
	protected void m_8097_() {
	}

	@Nullable
	public AttributeInstance m_21051_(Attribute attribute) {
		return this.attributes.getInstance(attribute);
	}

	public double m_21133_(Attribute attribute) {
		return this.attributes.getValue(attribute);
	}

	public float m_21223_() {
		return this.health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0.0F, Math.min(health, this.m_21233_()));
	}

	public float m_21233_() {
		return (float) this.m_21133_(Attributes.f_22276_);
	}

	/**
	 * No Forge heal event is fired here. In Forge's version, a listener can change the amount or
	 * cancel the heal.
	 */
	public void heal(float amount) {
		if (this.m_21223_() > 0.0F) {
			this.setHealth(this.m_21223_() + amount);
		}
	}

	public boolean m_21224_() {
		return this.m_21223_() <= 0.0F;
	}

	@Override
	public boolean m_6084_() {
		return !this.m_213877_() && this.m_21223_() > 0.0F;
	}

	public float getAbsorptionAmount() {
		return this.absorptionAmount;
	}

	public void setAbsorptionAmount(float amount) {
		this.absorptionAmount = Math.max(0.0F, amount);
	}

	/**
	 * Each worn ArmorItem's defense is added straight onto the base attribute. Minecraft applies
	 * armor as attribute modifiers and only floors the armor attribute.
	 */
	public int getArmorValue() {
		double armor = this.attributes.hasAttribute(Attributes.f_22284_) ? this.m_21133_(Attributes.f_22284_) : 0.0D;
		for (ItemStack stack : this.armorItems) {
			if (stack.m_41720_() instanceof ArmorItem armorItem) {
				armor += armorItem.getDefense();
			}
		}
		return (int) Math.floor(armor);
	}

	private float getArmorToughness() {
		double toughness = this.attributes.hasAttribute(Attributes.ARMOR_TOUGHNESS) ? this.m_21133_(Attributes.ARMOR_TOUGHNESS) : 0.0D;
		for (ItemStack stack : this.armorItems) {
			if (stack.m_41720_() instanceof ArmorItem armorItem) {
				toughness += armorItem.getToughness();
			}
		}
		return (float) toughness;
	}

	public MobType m_6336_() {
		return MobType.UNDEFINED;
	}

	public boolean m_6162_() {
		return false;
	}

	public RandomSource m_217043_() {
		return this.f_19796_;
	}

	public CombatTracker m_21231_() {
		return this.combatTracker;
	}

	/**
	 * None of these are handled here, though Minecraft's hurt checks all of them: the Forge attack
	 * event, shield blocking, the totem of undying and damage types that bypass the cooldown.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (this.m_6673_(source) || this.m_9236_().f_46443_ || this.m_21224_()) {
			return false;
		}
		if (this.m_5803_()) {
			this.m_5796_();
		}
		boolean fresh = true;
		if (this.f_19802_ > 10) {
			if (amount <= this.lastHurt) {
				return false;
			}
			this.actuallyHurt(source, amount - this.lastHurt);
			this.lastHurt = amount;
			fresh = false;
		} else {
			this.lastHurt = amount;
			this.f_19802_ = 20;
			this.actuallyHurt(source, amount);
			this.hurtDuration = 10;
			this.hurtTime = this.hurtDuration;
		}
		Entity attacker = source.m_7639_();
		if (attacker != null) {
			if (attacker instanceof LivingEntity living) {
				this.setLastHurtByMob(living);
			}
			if (attacker instanceof Player player) {
				this.f_20889_ = 100;
				this.f_20888_ = player;
			}
		}
		if (fresh) {
			this.m_9236_().m_7605_(this, (byte) 2);
			if (attacker != null) {
				double dx = attacker.m_20185_() - this.m_20185_();
				double dz = attacker.m_20189_() - this.m_20189_();
				while (dx * dx + dz * dz < 1.0E-4D) {
					dx = (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.01D;
					dz = (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.01D;
				}
				this.knockback(0.4D, dx, dz);
			}
		}
		if (this.m_21224_()) {
			this.m_6667_(source);
			SoundEvent death = this.getDeathSound();
			if (death != null) {
				// Volume and pitch are fixed at 1 here. Minecraft uses the entity's sound volume
				// and a randomised voice pitch.
				this.m_5496_(death, 1.0F, 1.0F);
			}
		} else if (fresh) {
			SoundEvent hurt = this.getHurtSound(source);
			if (hurt != null) {
				this.m_5496_(hurt, 1.0F, 1.0F);
			}
		}
		this.lastDamageSource = source;
		return true;
	}

	protected void actuallyHurt(DamageSource source, float amount) {
		if (this.m_6673_(source)) {
			return;
		}
		// Worn armor loses no durability here. Unlike Minecraft, no enchantment protection and no
		// Forge hurt or damage events follow.
		if (!source.bypassesArmor()) {
			float toughness = 2.0F + this.getArmorToughness() / 4.0F;
			float armor = this.getArmorValue();
			float reduction = Math.max(armor * 0.2F, Math.min(armor - amount / toughness, 20.0F));
			amount = amount * (1.0F - reduction / 25.0F);
		}
		MobEffectInstance resistance = this.getEffect(MobEffects.f_19606_);
		if (resistance != null && source != this.m_269291_().fellOutOfWorld()) {
			amount = Math.max(amount * (25 - (resistance.getAmplifier() + 1) * 5) / 25.0F, 0.0F);
		}
		float afterAbsorption = Math.max(amount - this.getAbsorptionAmount(), 0.0F);
		this.setAbsorptionAmount(this.getAbsorptionAmount() - (amount - afterAbsorption));
		if (afterAbsorption != 0.0F) {
			this.combatTracker.recordDamage(source, afterAbsorption);
			this.setHealth(this.m_21223_() - afterAbsorption);
			this.m_146850_(GameEvent.ENTITY_DAMAGE);
		}
	}

	@Nullable
	protected SoundEvent getHurtSound(DamageSource source) {
		return SoundEvents.GENERIC_HURT;
	}

	@Nullable
	protected SoundEvent getDeathSound() {
		return SoundEvents.GENERIC_DEATH;
	}

	public void knockback(double strength, double x, double z) {
		if (this.attributes.hasAttribute(Attributes.f_22278_)) {
			strength *= 1.0D - this.m_21133_(Attributes.f_22278_);
		}
		if (strength > 0.0D) {
			this.f_19812_ = true;
			Vec3 v = this.m_20184_();
			Vec3 push = new Vec3(x, 0.0D, z).m_82541_().m_82490_(strength);
			this.m_20334_(v.f_82479_ / 2.0D - push.f_82479_, this.m_20096_() ? Math.min(0.4D, v.f_82480_ / 2.0D + strength) : v.f_82480_, v.f_82481_ / 2.0D - push.f_82481_);
		}
	}

	public void m_6667_(DamageSource source) {
		if (ForgeHooks.onLivingDeath(this, source)) {
			return;
		}
		if (this.m_213877_() || this.f_20890_) {
			return;
		}
		Entity entity = source.m_7639_();
		LivingEntity killer = this.m_21232_();
		if (this.f_20897_ >= 0 && killer != null) {
			killer.m_5993_(this, this.f_20897_, source);
		}
		if (this.m_5803_()) {
			this.m_5796_();
		}
		this.f_20890_ = true;
		this.combatTracker.m_19296_();
		if (this.m_9236_() instanceof net.minecraft.server.level.ServerLevel serverLevel) {
			if (entity == null || entity.m_214076_(serverLevel, this)) {
				this.m_146850_(GameEvent.f_223707_);
				this.m_6668_(source);
				this.m_21268_(killer);
			}
			this.m_9236_().m_7605_(this, (byte) 3);
		}
		this.m_20124_(Pose.DYING);
	}

	protected void m_21268_(@Nullable LivingEntity killer) {
	}

	protected void m_6668_(DamageSource source) {
		// Unlike Minecraft, this ignores the doMobLoot game rule, passes a looting level of 0,
		// drops no experience and fires no Forge drops event.
		boolean byPlayer = this.f_20889_ > 0;
		if (this.shouldDropLoot()) {
			this.dropFromLootTable(source, byPlayer);
			this.dropCustomDeathLoot(source, 0, byPlayer);
		}
		this.dropEquipment();
	}

	protected boolean shouldDropLoot() {
		return !this.m_6162_();
	}

	/**
	 * No loot table is rolled. This only logs the table id, the position and a 1 or 0 player-kill
	 * flag through the level's record call.
	 */
	protected void dropFromLootTable(DamageSource source, boolean byPlayer) {
		this.m_9236_().record("loot", this.getLootTable(), this.m_20185_(), this.m_20186_(), this.m_20189_(), byPlayer ? 1 : 0);
	}

	protected void dropCustomDeathLoot(DamageSource source, int looting, boolean recentlyHit) {
	}

	protected void dropEquipment() {
	}

	public ResourceLocation getLootTable() {
		return this.m_6095_().getDefaultLootTable();
	}

	protected void m_6153_() {
		++this.f_20919_;
		if (this.f_20919_ >= 20 && !this.m_9236_().f_46443_ && !this.m_213877_()) {
			this.m_9236_().m_7605_(this, (byte) 60);
			this.m_142687_(RemovalReason.KILLED);
		}
	}

	@Override
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		boolean passengers = super.m_142535_(fallDistance, multiplier, source);
		MobEffectInstance jump = this.getEffect(MobEffects.f_19603_);
		float boost = jump == null ? 0.0F : (float) (jump.getAmplifier() + 1);
		int damage = (int) Math.ceil((fallDistance - 3.0F - boost) * multiplier);
		if (damage > 0) {
			this.m_5496_(damage > 4 ? SoundEvents.GENERIC_BIG_FALL : SoundEvents.GENERIC_SMALL_FALL, 1.0F, 1.0F);
			this.m_6469_(source, (float) damage);
			return true;
		}
		return passengers;
	}

	@Override
	protected void onBelowWorld() {
		this.m_6469_(this.m_269291_().fellOutOfWorld(), 4.0F);
	}

	@Nullable
	public LivingEntity getLastHurtByMob() {
		return this.lastHurtByMob;
	}

	public int getLastHurtByMobTimestamp() {
		return this.lastHurtByMobTimestamp;
	}

	public void setLastHurtByMob(@Nullable LivingEntity mob) {
		this.lastHurtByMob = mob;
		this.lastHurtByMobTimestamp = this.f_19797_;
	}

	public void setLastHurtMob(Entity entity) {
		this.lastHurtMob = entity;
		this.lastHurtMobTimestamp = this.f_19797_;
	}

	@Nullable
	public LivingEntity m_21232_() {
		return this.f_20888_ != null ? this.f_20888_ : this.lastHurtByMob;
	}

	public boolean m_7327_(Entity target) {
		this.setLastHurtMob(target);
		return false;
	}

	@Override
	public boolean isPushable() {
		return this.m_6084_() && !this.m_5833_() && !this.onClimbable();
	}

	@Override
	public boolean isPickable() {
		return !this.m_213877_();
	}

	/**
	 * No Forge effect events are posted, and no onEffectAdded or onEffectUpdated hooks run, unlike
	 * Minecraft. Only the attribute modifiers are swapped.
	 */
	public boolean m_147207_(MobEffectInstance effect, @Nullable Entity source) {
		if (!this.canBeAffected(effect)) {
			return false;
		}
		MobEffectInstance old = this.activeEffects.get(effect.getEffect());
		if (old == null) {
			this.activeEffects.put(effect.getEffect(), effect);
			effect.getEffect().addAttributeModifiers(this, this.attributes, effect.getAmplifier());
			return true;
		}
		int oldAmplifier = old.getAmplifier();
		if (old.update(effect)) {
			old.getEffect().removeAttributeModifiers(this, this.attributes, oldAmplifier);
			old.getEffect().addAttributeModifiers(this, this.attributes, old.getAmplifier());
			return true;
		}
		return false;
	}

	public boolean canBeAffected(MobEffectInstance effect) {
		return !(this.m_6336_() == MobType.UNDEAD && (effect.getEffect() == MobEffects.f_19605_ || effect.getEffect() == MobEffects.f_19614_));
	}

	public boolean hasEffect(MobEffect effect) {
		return this.activeEffects.containsKey(effect);
	}

	@Nullable
	public MobEffectInstance getEffect(MobEffect effect) {
		return this.activeEffects.get(effect);
	}

	public boolean removeEffect(MobEffect effect) {
		MobEffectInstance removed = this.activeEffects.remove(effect);
		if (removed != null) {
			effect.removeAttributeModifiers(this, this.attributes, removed.getAmplifier());
		}
		return removed != null;
	}

	protected void tickEffects() {
		// This returns at once on the client, and no Forge expiry event is fired. Minecraft also
		// ticks effects on the client and spawns their particles there.
		if (this.m_9236_().f_46443_) {
			return;
		}
		for (MobEffectInstance effect : new ArrayList<>(this.activeEffects.values())) {
			if (!effect.tick(this, () -> { }) && this.activeEffects.get(effect.getEffect()) == effect) {
				this.removeEffect(effect.getEffect());
			}
		}
	}

	/**
	 * Minecraft leaves slot storage abstract for subclasses. This stub stores hands and armor in
	 * two arrays indexed by EquipmentSlot.getIndex.
	 */
	public ItemStack m_6844_(EquipmentSlot slot) {
		return slot.getType() == EquipmentSlot.Type.HAND ? this.handItems[slot.getIndex()] : this.armorItems[slot.getIndex()];
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		if (slot.getType() == EquipmentSlot.Type.HAND) {
			this.handItems[slot.getIndex()] = stack;
		} else {
			this.armorItems[slot.getIndex()] = stack;
		}
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return this.m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		this.setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack getMainHandItem() {
		return this.m_6844_(EquipmentSlot.MAINHAND);
	}

	public void m_21166_(EquipmentSlot slot) {
		byte event = switch (slot) {
			case MAINHAND -> 47;
			case OFFHAND -> 48;
			case HEAD -> 49;
			case CHEST -> 50;
			case LEGS -> 51;
			case FEET -> 52;
		};
		this.m_9236_().m_7605_(this, event);
	}

	public void m_6674_(InteractionHand hand) {
		this.swinging = true;
		this.swingingArm = hand;
	}

	/**
	 * No Forge use-start event is fired, and no using flags or game event are set, unlike
	 * Minecraft.
	 */
	public void m_6672_(InteractionHand hand) {
		ItemStack stack = this.m_21120_(hand);
		if (!stack.m_41619_() && !this.isUsingItem()) {
			this.useItem = stack;
			this.useItemRemaining = stack.getUseDuration();
			this.usedHand = hand;
		}
	}

	public boolean isUsingItem() {
		return !this.useItem.m_41619_();
	}

	protected void updatingUsingItem() {
		if (!this.isUsingItem()) {
			return;
		}
		// None of Minecraft's per-tick item use hooks or the Forge use-tick event run here. This
		// only compares the held stack by identity and counts down.
		if (this.m_21120_(this.usedHand) != this.useItem) {
			this.stopUsingItem();
		} else if (--this.useItemRemaining == 0 && !this.m_9236_().f_46443_) {
			this.completeUsingItem();
		}
	}

	protected void completeUsingItem() {
		ItemStack result = this.useItem.finishUsingItem(this.m_9236_(), this);
		if (result != this.useItem) {
			this.m_21008_(this.usedHand, result);
		}
		this.stopUsingItem();
	}

	public void releaseUsingItem() {
		if (!this.useItem.m_41619_()) {
			this.useItem.m_41720_().m_5551_(this.useItem, this.m_9236_(), this, this.useItemRemaining);
		}
		this.stopUsingItem();
	}

	public void stopUsingItem() {
		this.useItem = ItemStack.EMPTY;
		this.useItemRemaining = 0;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		if (this.m_6084_()) {
			// Air drops by exactly one per tick here. There is no Respiration chance and no bubble
			// particles at -20, as Minecraft has.
			FluidState eyeFluid = this.m_9236_().m_6425_(new BlockPos((int) Math.floor(this.m_20185_()), (int) Math.floor(this.m_20188_()), (int) Math.floor(this.m_20189_())));
			boolean canLoseAir = !this.canBreatheUnderwater() && !this.hasEffect(MobEffects.WATER_BREATHING)
					&& !(this instanceof Player player && player.m_150110_().invulnerable);
			if (!eyeFluid.isEmpty() && canLoseAir && this.canDrownInFluidType(eyeFluid.getFluidType())) {
				this.setAirSupply(this.getAirSupply() - 1);
				if (this.getAirSupply() == -20) {
					this.setAirSupply(0);
					this.m_6469_(this.m_269291_().drown(), 2.0F);
				}
			} else if (this.getAirSupply() < this.getMaxAirSupply()) {
				this.setAirSupply(Math.min(this.getAirSupply() + 4, this.getMaxAirSupply()));
			}
		}
		if (this.hurtTime > 0) {
			--this.hurtTime;
		}
		if (this.f_19802_ > 0) {
			--this.f_19802_;
		}
		if (this.m_21224_()) {
			this.m_6153_();
		}
		if (this.f_20889_ > 0) {
			--this.f_20889_;
		} else {
			this.f_20888_ = null;
		}
		if (this.lastHurtMob != null && !this.lastHurtMob.m_6084_()) {
			this.lastHurtMob = null;
		}
		if (this.lastHurtByMob != null && (!this.lastHurtByMob.m_6084_() || this.f_19797_ - this.lastHurtByMobTimestamp > 100)) {
			this.setLastHurtByMob(null);
		}
		this.tickEffects();
		this.yHeadRotO = this.f_20885_;
		this.yBodyRotO = this.f_20883_;
	}

	public boolean canDrownInFluidType(FluidType type) {
		return type.canDrownIn(this);
	}

	public boolean canBreatheUnderwater() {
		return this.m_6336_() == MobType.UNDEAD;
	}

	/**
	 * Much reduced from Minecraft's tick: no Forge living-tick event, no equipment-change tracking
	 * and no body or head turning. It only advances item use, runs aiStep and counts fall-flying
	 * ticks.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		this.updatingUsingItem();
		if (!this.m_213877_()) {
			this.m_8107_();
		}
		if (this.isFallFlying()) {
			++this.fallFlyTicks;
		} else {
			this.fallFlyTicks = 0;
		}
	}

	public void m_8107_() {
		if (this.noJumpDelay > 0) {
			--this.noJumpDelay;
		}
		Vec3 v = this.m_20184_();
		this.m_20334_(Math.abs(v.f_82479_) < 0.003D ? 0.0D : v.f_82479_, Math.abs(v.f_82480_) < 0.003D ? 0.0D : v.f_82480_, Math.abs(v.f_82481_) < 0.003D ? 0.0D : v.f_82481_);
		if (this.isImmobile()) {
			this.f_20899_ = false;
			this.f_20900_ = 0.0F;
			this.f_20902_ = 0.0F;
		} else if (this.m_21515_()) {
			this.serverAiStep();
		}
		if (this.f_20899_) {
			if (this.isInWater()) {
				this.m_20256_(this.m_20184_().add(0.0D, 0.04D, 0.0D));
			} else if (this.m_20096_() && this.noJumpDelay == 0) {
				this.jumpFromGround();
				this.noJumpDelay = 10;
			}
		} else {
			this.noJumpDelay = 0;
		}
		this.f_20900_ *= 0.98F;
		this.f_20902_ *= 0.98F;
		this.updateFallFlying();
		Vec3 input = new Vec3(this.f_20900_, this.yya, this.f_20902_);
		if (this.hasEffect(MobEffects.f_19591_) || this.hasEffect(MobEffects.LEVITATION)) {
			this.resetFallDistance();
		}
		if (this.m_6688_() instanceof Player player && this.m_6084_()) {
			this.travelRidden(player, input);
		} else {
			this.m_7023_(input);
		}
		this.pushEntities();
	}

	protected boolean isImmobile() {
		return this.m_21224_();
	}

	protected void serverAiStep() {
	}

	public boolean m_21515_() {
		return !this.m_9236_().f_46443_;
	}

	@Override
	public boolean m_6109_() {
		LivingEntity controller = this.m_6688_();
		return controller instanceof Player player ? player.isLocalPlayer() : this.m_21515_();
	}

	protected void pushEntities() {
		// Every pushable entity in the box is pushed. Minecraft filters by team and collision rule
		// and applies the maxEntityCramming game rule.
		for (Entity entity : this.m_9236_().m_6249_(this, this.m_20191_(), Entity::isPushable)) {
			this.doPush(entity);
		}
	}

	protected void doPush(Entity entity) {
		entity.m_7334_(this);
	}

	public float getSpeed() {
		return this.speed;
	}

	public void setSpeed(float speed) {
		this.speed = speed;
	}

	public void setZza(float zza) {
		this.f_20902_ = zza;
	}

	public void setJumping(boolean jumping) {
		this.f_20899_ = jumping;
	}

	protected float m_6118_() {
		return 0.42F * this.m_20098_();
	}

	public float m_285755_() {
		MobEffectInstance jump = this.getEffect(MobEffects.f_19603_);
		return jump == null ? 0.0F : 0.1F * (jump.getAmplifier() + 1);
	}

	protected void jumpFromGround() {
		Vec3 v = this.m_20184_();
		this.m_20334_(v.f_82479_, this.m_6118_() + this.m_285755_(), v.f_82481_);
		if (this.isSprinting()) {
			float yaw = this.m_146908_() * ((float) Math.PI / 180F);
			this.m_20256_(this.m_20184_().add(-Math.sin(yaw) * 0.2D, 0.0D, Math.cos(yaw) * 0.2D));
		}
		this.f_19812_ = true;
		ForgeHooks.onLivingJump(this);
	}

	public boolean m_6147_() {
		return false;
	}

	/**
	 * No block is checked here: the result is m_6147_, which is false unless overridden. Minecraft
	 * checks the block at the entity's feet.
	 */
	public boolean onClimbable() {
		return this.m_6147_();
	}

	protected void travelRidden(Player player, Vec3 input) {
		Vec3 ridden = this.m_274312_(player, input);
		this.tickRidden(player, ridden);
		if (this.m_6109_()) {
			this.setSpeed(this.m_245547_(player));
			this.m_7023_(ridden);
		} else {
			this.m_267651_(false);
			this.m_20256_(Vec3.f_82478_);
			this.m_146872_();
		}
	}

	protected void tickRidden(Player player, Vec3 input) {
	}

	protected Vec3 m_274312_(Player player, Vec3 input) {
		return input;
	}

	protected float m_245547_(Player player) {
		return this.getSpeed();
	}

	public void m_7023_(Vec3 input) {
		if (this.m_6109_()) {
			double gravity = 0.08D;
			if (this.m_20184_().f_82480_ <= 0.0D && this.hasEffect(MobEffects.f_19591_)) {
				gravity = 0.01D;
				this.resetFallDistance();
			}
			// Water scales horizontal speed by a flat 0.8, with no sprint, Depth Strider or lava
			// branch as in Minecraft.
			if (this.isInWater()) {
				this.moveRelative(0.02F, input);
				this.move(MoverType.SELF, this.m_20184_());
				Vec3 v = this.m_20184_();
				if (this.f_19862_ && this.onClimbable()) {
					v = new Vec3(v.f_82479_, 0.2D, v.f_82481_);
				}
				v = v.m_82490_(0.8D);
				this.m_20334_(v.f_82479_, this.isNoGravity() ? v.f_82480_ : v.f_82480_ - gravity / 16.0D, v.f_82481_);
			} else if (this.isFallFlying()) {
				this.travelFallFlying();
			} else {
				// Friction is fixed at 0.6 rather than read from the block beneath, so ice or
				// slime cause no different sliding here.
				float friction = 0.6F;
				float drag = this.m_20096_() ? friction * 0.91F : 0.91F;
				this.moveRelative(this.m_20096_() ? this.getSpeed() * (0.21600002F / (friction * friction * friction)) : this.getFlyingSpeed(), input);
				this.m_20256_(this.handleOnClimbable(this.m_20184_()));
				this.move(MoverType.SELF, this.m_20184_());
				Vec3 v = this.m_20184_();
				if ((this.f_19862_ || this.f_20899_) && this.onClimbable()) {
					v = new Vec3(v.f_82479_, 0.2D, v.f_82481_);
				}
				double vy = v.f_82480_;
				MobEffectInstance levitation = this.getEffect(MobEffects.LEVITATION);
				if (levitation != null) {
					vy += (0.05D * (levitation.getAmplifier() + 1) - vy) * 0.2D;
				} else if (!this.isNoGravity()) {
					vy -= gravity;
				}
				this.m_20334_(v.f_82479_ * drag, vy * 0.98D, v.f_82481_ * drag);
			}
		}
		this.m_267651_(false);
	}

	protected float getFlyingSpeed() {
		return this.m_6688_() instanceof Player ? this.getSpeed() * 0.1F : 0.02F;
	}

	private Vec3 handleOnClimbable(Vec3 v) {
		if (!this.onClimbable()) {
			return v;
		}
		this.resetFallDistance();
		double x = Math.max(-0.15D, Math.min(0.15D, v.f_82479_));
		double z = Math.max(-0.15D, Math.min(0.15D, v.f_82481_));
		double y = Math.max(v.f_82480_, -0.15D);
		if (y < 0.0D && this.m_6144_() && this instanceof Player) {
			y = 0.0D;
		}
		return new Vec3(x, y, z);
	}

	private void travelFallFlying() {
		Vec3 v = this.m_20184_();
		Vec3 look = this.m_20154_();
		float pitch = this.m_146909_() * ((float) Math.PI / 180F);
		double lookHorizontal = Math.sqrt(look.f_82479_ * look.f_82479_ + look.f_82481_ * look.f_82481_);
		double speed = v.horizontalDistance();
		double lift = Math.cos(pitch);
		lift = lift * lift * Math.min(1.0D, look.length() / 0.4D);
		v = v.add(0.0D, 0.08D * (-1.0D + lift * 0.75D), 0.0D);
		if (v.f_82480_ < 0.0D && lookHorizontal > 0.0D) {
			double d = v.f_82480_ * -0.1D * lift;
			v = v.add(look.f_82479_ * d / lookHorizontal, d, look.f_82481_ * d / lookHorizontal);
		}
		if (pitch < 0.0F && lookHorizontal > 0.0D) {
			double d = speed * -Math.sin(pitch) * 0.04D;
			v = v.add(-look.f_82479_ * d / lookHorizontal, d * 3.2D, -look.f_82481_ * d / lookHorizontal);
		}
		if (lookHorizontal > 0.0D) {
			v = v.add((look.f_82479_ / lookHorizontal * speed - v.f_82479_) * 0.1D, 0.0D, (look.f_82481_ / lookHorizontal * speed - v.f_82481_) * 0.1D);
		}
		this.m_20256_(v.m_82542_(0.99D, 0.98D, 0.99D));
		this.move(MoverType.SELF, this.m_20184_());
	}

	private void updateFallFlying() {
		boolean flying = this.fallFlying;
		if (flying && !this.m_20096_() && !this.isPassenger() && !this.hasEffect(MobEffects.LEVITATION)) {
			ItemStack chest = this.m_6844_(EquipmentSlot.CHEST);
			flying = chest.canElytraFly(this) && chest.elytraFlightTick(this, this.fallFlyTicks);
		} else {
			flying = false;
		}
		if (!this.m_9236_().f_46443_) {
			this.fallFlying = flying;
		}
	}

	public boolean isFallFlying() {
		return this.fallFlying;
	}

	public void m_267651_(boolean includeHeight) {
		float dx = (float) (this.m_20185_() - this.f_19854_);
		float dy = includeHeight ? (float) (this.m_20186_() - this.f_19855_) : 0.0F;
		float dz = (float) (this.m_20189_() - this.f_19856_);
		this.m_267689_((float) Math.sqrt(dx * dx + dy * dy + dz * dz));
	}

	protected void m_267689_(float distance) {
		this.f_267362_.m_267566_(Math.min(distance * 4.0F, 1.0F), 0.4F);
	}

	@Override
	public void m_5616_(float yHeadRot) {
		this.f_20885_ = yHeadRot;
	}

	@Override
	public void m_5618_(float yBodyRot) {
		this.f_20883_ = yBodyRot;
	}

	public boolean m_5803_() {
		return false;
	}

	public void m_5796_() {
		this.m_20124_(Pose.STANDING);
	}

	public ItemStack eat(Level level, ItemStack stack) {
		if (stack.m_41720_().isEdible()) {
			level.playSound(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.GENERIC_EAT, SoundSource.NEUTRAL, 1.0F, 1.0F);
			this.m_146850_(GameEvent.EAT);
			if (!(this instanceof Player player && player.m_150110_().f_35937_)) {
				stack.m_41774_(1);
			}
		}
		return stack;
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		tag.putFloat("Health", this.m_21223_());
		tag.putFloat("AbsorptionAmount", this.absorptionAmount);
		tag.m_128405_("HurtTime", this.hurtTime);
		tag.m_128405_("DeathTime", this.f_20919_);
		tag.m_128379_("FallFlying", this.fallFlying);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		this.setAbsorptionAmount(tag.getFloat("AbsorptionAmount"));
		if (tag.contains("Health")) {
			this.setHealth(tag.getFloat("Health"));
		}
		this.hurtTime = tag.m_128451_("HurtTime");
		this.f_20919_ = tag.m_128451_("DeathTime");
		this.fallFlying = tag.m_128471_("FallFlying");
	}
}
