// Plain stand-in for Minecraft's Animal.
package net.minecraft.world.entity.animal;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
	private int inLove;
	@Nullable
	private UUID loveCause;

	protected Animal(EntityType<? extends Animal> type, Level level) {
		super(type, level);
	}

	@Override
	protected void customServerAiStep() {
		if (this.getAge() != 0) {
			this.inLove = 0;
		}
		super.customServerAiStep();
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		if (this.getAge() != 0) {
			this.inLove = 0;
		}
		if (this.inLove > 0) {
			--this.inLove;
		}
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (this.m_6673_(source)) {
			return false;
		}
		this.inLove = 0;
		return super.m_6469_(source, amount);
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * Every stack gives false here, while Minecraft's Animal counts wheat as food by default, so
	 * the feeding and breeding branches of m_6071_ never run unless a subclass overrides this.
	 */
	public boolean m_6898_(ItemStack stack) {
		return false;
	}

	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (this.m_6898_(stack)) {
			int age = this.getAge();
			if (!this.m_9236_().f_46443_ && age == 0 && this.canFallInLove()) {
				this.usePlayerItem(player, hand, stack);
				this.setInLove(player);
				return InteractionResult.SUCCESS;
			}
			if (this.m_6162_()) {
				this.usePlayerItem(player, hand, stack);
				this.ageUp(getSpeedUpSecondsWhenFeeding(-age), true);
				return InteractionResult.m_19078_(this.m_9236_().f_46443_);
			}
			if (this.m_9236_().f_46443_) {
				return InteractionResult.CONSUME;
			}
		}
		return super.m_6071_(player, hand);
	}

	protected void usePlayerItem(Player player, InteractionHand hand, ItemStack stack) {
		if (!player.m_150110_().f_35937_) {
			stack.m_41774_(1);
		}
	}

	public boolean canFallInLove() {
		return this.inLove <= 0;
	}

	public void setInLove(@Nullable Player player) {
		this.inLove = 600;
		if (player != null) {
			this.loveCause = player.getUUID();
		}
		this.m_9236_().m_7605_(this, (byte) 18);
	}

	public boolean isInLove() {
		return this.inLove > 0;
	}

	public void m_27594_() {
		this.inLove = 0;
	}

	public boolean canMate(Animal other) {
		if (other == this || other.getClass() != this.getClass()) {
			return false;
		}
		return this.isInLove() && other.isInLove();
	}

	public void spawnChildFromBreeding(ServerLevel level, Animal partner) {
		AgeableMob child = this.m_142606_(level, partner);
		if (child != null) {
			child.setBaby(true);
			child.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0F, 0.0F);
			this.finalizeSpawnChildFromBreeding(level, partner, child);
			level.m_7967_(child);
		}
	}

	/**
	 * Minecraft's version also awards the breeding statistic to the love-cause player and drops an
	 * experience orb when mob loot is on; this stub does neither.
	 */
	public void finalizeSpawnChildFromBreeding(ServerLevel level, Animal partner, @Nullable AgeableMob child) {
		this.m_146762_(6000);
		partner.m_146762_(6000);
		this.m_27594_();
		partner.m_27594_();
		level.m_7605_(this, (byte) 18);
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128405_("InLove", this.inLove);
		if (this.loveCause != null) {
			tag.putUUID("LoveCause", this.loveCause);
		}
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		this.inLove = tag.m_128451_("InLove");
		this.loveCause = tag.hasUUID("LoveCause") ? tag.getUUID("LoveCause") : null;
	}
}
