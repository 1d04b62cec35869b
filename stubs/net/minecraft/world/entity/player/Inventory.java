// Plain stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public static final int INVENTORY_SIZE = 36;
	public final NonNullList<ItemStack> items = NonNullList.withSize(INVENTORY_SIZE, ItemStack.EMPTY);
	public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
	public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
	private final List<NonNullList<ItemStack>> compartments = List.of(this.items, this.armor, this.offhand);
	public final Player player;
	public int selected;

	public Inventory(Player player) {
		this.player = player;
	}

	public ItemStack getSelected() {
		return this.items.get(this.selected);
	}

	/**
	 * This is simpler than Minecraft's add: it does not try the selected or offhand slot first,
	 * and the whole remainder goes into one empty slot even past the max stack size.
	 */
	public boolean m_36054_(ItemStack stack) {
		if (stack.m_41619_()) {
			return false;
		}
		int before = stack.getCount();
		for (ItemStack slot : this.items) {
			if (!slot.m_41619_() && ItemStack.isSameItemSameTags(slot, stack) && slot.getCount() < slot.getMaxStackSize()) {
				int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
				slot.grow(moved);
				stack.m_41774_(moved);
				if (stack.m_41619_()) {
					return true;
				}
			}
		}
		for (int i = 0; i < this.items.size(); i++) {
			if (this.items.get(i).m_41619_()) {
				this.items.set(i, stack.m_41777_());
				stack.setCount(0);
				return true;
			}
		}
		return stack.getCount() < before;
	}

	public void tick() {
		for (NonNullList<ItemStack> list : this.compartments) {
			for (int i = 0; i < list.size(); i++) {
				if (!list.get(i).m_41619_()) {
					list.get(i).inventoryTick(this.player.m_9236_(), this.player, i, this.selected == i && list == this.items);
				}
			}
		}
		for (ItemStack stack : this.armor) {
			if (!stack.m_41619_()) {
				stack.onArmorTick(this.player.m_9236_(), this.player);
			}
		}
	}
}
