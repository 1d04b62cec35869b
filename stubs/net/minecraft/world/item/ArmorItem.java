// Plain stand-in for Minecraft's ArmorItem.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ArmorItem extends Item {
	protected final ArmorItem.Type type;
	private final int defense;
	private final float toughness;
	protected final float knockbackResistance;
	protected final ArmorMaterial material;

	public ArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
		super(properties.defaultDurability(material.m_266425_(type)));
		this.material = material;
		this.type = type;
		this.defense = material.m_7366_(type);
		this.toughness = material.m_6651_();
		this.knockbackResistance = material.m_6649_();
	}

	public ArmorItem.Type m_266204_() {
		return this.type;
	}

	public EquipmentSlot m_40402_() {
		return this.type.getSlot();
	}

	public ArmorMaterial m_40401_() {
		return this.material;
	}

	public int getDefense() {
		return this.defense;
	}

	public float getToughness() {
		return this.toughness;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		EquipmentSlot slot = this.m_40402_();
		ItemStack worn = player.m_6844_(slot);
		// Minecraft also refuses the swap when the worn piece has Curse of Binding, and it awards
		// a use stat; this stub only checks whether the two stacks match.
		if (ItemStack.matches(stack, worn)) {
			return InteractionResultHolder.m_19100_(stack);
		}
		ItemStack back = worn.m_41619_() ? ItemStack.EMPTY : worn.m_41777_();
		player.setItemSlot(slot, stack.m_41777_());
		stack.setCount(0);
		player.m_21008_(hand, back);
		return InteractionResultHolder.m_19092_(back, level.f_46443_);
	}

	public enum Type {
		HELMET(EquipmentSlot.HEAD, "helmet"),
		CHESTPLATE(EquipmentSlot.CHEST, "chestplate"),
		LEGGINGS(EquipmentSlot.LEGS, "leggings"),
		BOOTS(EquipmentSlot.FEET, "boots");

		private final EquipmentSlot slot;
		private final String name;

		Type(EquipmentSlot slot, String name) {
			this.slot = slot;
			this.name = name;
		}

		public EquipmentSlot getSlot() {
			return this.slot;
		}
	}
}
