// Plain stand-in for Minecraft's MobEffect.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class MobEffect {
	private final MobEffectCategory category;
	private final int color;
	final String name;

	MobEffect(MobEffectCategory category, int color, String name) {
		this.category = category;
		this.color = color;
		this.name = name;
	}

	public void applyEffectTick(LivingEntity entity, int amplifier) {
		if (this == MobEffects.f_19605_) {
			if (entity.m_21223_() < entity.m_21233_()) {
				entity.heal(1.0F);
			}
		} else if (this == MobEffects.f_19614_) {
			if (entity.m_21223_() > 1.0F) {
				entity.m_6469_(entity.m_269291_().magic(), 1.0F);
			}
		}
	}

	public boolean isDurationEffectTick(int duration, int amplifier) {
		int interval;
		if (this == MobEffects.f_19605_) {
			interval = 50 >> amplifier;
		} else if (this == MobEffects.f_19614_) {
			interval = 25 >> amplifier;
		} else {
			return false;
		}
		return interval <= 0 || duration % interval == 0;
	}

	/**
	 * The map is ignored, so no attribute modifiers an effect declares are applied as in the game;
	 * only absorption changes the entity.
	 */
	public void addAttributeModifiers(LivingEntity entity, AttributeMap map, int amplifier) {
		if (this == MobEffects.f_19617_) {
			entity.setAbsorptionAmount(entity.getAbsorptionAmount() + 4 * (amplifier + 1));
		}
	}

	public void removeAttributeModifiers(LivingEntity entity, AttributeMap map, int amplifier) {
		if (this == MobEffects.f_19617_) {
			entity.setAbsorptionAmount(entity.getAbsorptionAmount() - 4 * (amplifier + 1));
		}
	}

	@Override
	public String toString() {
		return this.name;
	}
}
