// Plain stand-in for Minecraft's DamageEnchantment.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobType;

public class DamageEnchantment extends Enchantment {
	public static final int ALL = 0;
	public static final int ARTHROPODS = 2;
	public final int type;

	public DamageEnchantment(Enchantment.Rarity rarity, int type, EquipmentSlot... slots) {
		super(rarity, slots);
		this.type = type;
	}

	@Override
	public float getDamageBonus(int level, MobType mobType) {
		if (this.type == ALL) {
			return 1.0F + (float) Math.max(0, level - 1) * 0.5F;
		}
		// Other types give 0 here, while Minecraft also scales a bonus for its undead type.
		return this.type == ARTHROPODS && mobType == MobType.f_21642_ ? (float) level * 2.5F : 0.0F;
	}
}
