// Plain stand-in for Minecraft's Enchantment.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;

public abstract class Enchantment {
	private final Enchantment.Rarity rarity;
	private final EquipmentSlot[] slots;

	protected Enchantment(Enchantment.Rarity rarity, EquipmentSlot[] slots) {
		this.rarity = rarity;
		this.slots = slots;
	}

	public float getDamageBonus(int level, MobType mobType) {
		return 0.0F;
	}

	public void doPostAttack(LivingEntity attacker, Entity target, int level) {
	}

	public void doPostHurt(LivingEntity target, Entity attacker, int level) {
	}

	public enum Rarity {
		COMMON,
		UNCOMMON,
		RARE,
		VERY_RARE
	}
}
