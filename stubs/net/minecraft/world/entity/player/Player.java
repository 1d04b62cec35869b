// Plain stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	protected FoodData foodData = new FoodData();

	protected Player(Level level) {
		super(EntityType.PLAYER, level);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return LivingEntity.createLivingAttributes().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1F).add(Attributes.f_22283_).add(Attributes.LUCK);
	}

	public Inventory m_150109_() {
		return this.inventory;
	}

	public Abilities m_150110_() {
		return this.abilities;
	}

	public FoodData getFoodData() {
		return this.foodData;
	}

	/**
	 * Minecraft lets an invulnerable player always eat, but here invulnerability stops the player
	 * from eating.
	 */
	public boolean canEat(boolean ignoreHunger) {
		return (ignoreHunger || this.foodData.needsFood()) && !this.abilities.invulnerable;
	}

	public InteractionResult interactOn(Entity entity, InteractionHand hand) {
		InteractionResult result = entity.interact(this, hand);
		if (result.m_19077_()) {
			return result;
		}
		ItemStack stack = this.m_21120_(hand);
		return !stack.m_41619_() && entity instanceof LivingEntity living ? stack.interactLivingEntity(this, living, hand) : InteractionResult.PASS;
	}

	public boolean tryToStartFallFlying() {
		if (!this.m_20096_() && !this.isFallFlying() && !this.isInWater() && !this.hasEffect(MobEffects.LEVITATION) && this.m_6844_(EquipmentSlot.CHEST).canElytraFly(this)) {
			this.fallFlying = true;
			return true;
		}
		return false;
	}

	public boolean m_7500_() {
		return this.abilities.f_35937_;
	}

	/**
	 * Always false here, while Minecraft's Player leaves this abstract for the game-mode-aware
	 * player classes.
	 */
	@Override
	public boolean m_5833_() {
		return false;
	}

	public boolean isLocalPlayer() {
		return false;
	}

	/**
	 * Always true here, while Minecraft says no between teammates whose team turns off friendly
	 * fire.
	 */
	public boolean canHarmPlayer(Player other) {
		return true;
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> this.inventory.getSelected();
			case OFFHAND -> this.inventory.offhand.get(0);
			default -> this.inventory.armor.get(slot.getIndex());
		};
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		super.setItemSlot(slot, stack);
		switch (slot) {
			case MAINHAND -> this.inventory.items.set(this.inventory.selected, stack);
			case OFFHAND -> this.inventory.offhand.set(0, stack);
			default -> this.inventory.armor.set(slot.getIndex(), stack);
		}
	}

	/**
	 * Much simpler than Minecraft's attack, with no cooldown scaling, critical hits, sweeping,
	 * knockback or enchantment damage.
	 */
	public void attack(Entity target) {
		if (!target.isAttackable()) {
			return;
		}
		ItemStack weapon = this.getMainHandItem();
		float damage = (float) this.m_21133_(Attributes.f_22281_) + (weapon.m_41720_() instanceof DiggerItem digger ? digger.getAttackDamage() : 0.0F);
		if (target.m_6469_(this.m_269291_().playerAttack(this), damage)) {
			this.setLastHurtMob(target);
			if (target instanceof LivingEntity living) {
				weapon.hurtEnemy(living, this);
			}
		}
	}

	@Override
	public boolean m_6673_(DamageSource source) {
		return super.m_6673_(source) || this.abilities.invulnerable && source != this.m_269291_().fellOutOfWorld();
	}

	@Override
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		return !this.abilities.mayfly && super.m_142535_(fallDistance, multiplier, source);
	}

	@Override
	public ItemStack eat(Level level, ItemStack stack) {
		this.foodData.eat(stack.m_41720_(), stack, this);
		level.playSound(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.PLAYER_BURP, SoundSource.PLAYERS, 0.5F, 1.0F);
		return super.eat(level, stack);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		if (!this.m_5833_() && !this.m_9236_().f_46443_) {
			for (Entity entity : this.m_9236_().m_6249_(this, this.m_20191_().inflate(1.0D, 0.5D, 1.0D), e -> true)) {
				entity.playerTouch(this);
			}
		}
		this.inventory.tick();
	}

	@Override
	public void rideTick() {
		if (!this.m_9236_().f_46443_ && this.m_6144_() && this.isPassenger()) {
			this.stopRiding();
			this.setShiftKeyDown(false);
			return;
		}
		super.rideTick();
	}

	@Override
	public double m_6049_() {
		return -0.35D;
	}

	@Override
	public float getEyeHeight() {
		return this.m_20089_() == Pose.CROUCHING ? 1.27F : 1.62F;
	}

	@Override
	public SoundSource getSoundSource() {
		return SoundSource.PLAYERS;
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128405_("SelectedItemSlot", this.inventory.selected);
		tag.m_128405_("foodLevel", this.foodData.getFoodLevel());
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		this.inventory.selected = tag.m_128451_("SelectedItemSlot");
		if (tag.contains("foodLevel")) {
			this.foodData.setFoodLevel(tag.m_128451_("foodLevel"));
		}
	}
}
