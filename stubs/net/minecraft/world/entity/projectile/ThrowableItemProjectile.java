// Plain stand-in for Minecraft's ThrowableItemProjectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class ThrowableItemProjectile extends ThrowableProjectile implements ItemSupplier {
	/**
	 * Held in a plain field here, whereas Minecraft keeps it in synched entity data that is sent
	 * to clients.
	 */
	private ItemStack itemStack = ItemStack.EMPTY;

	public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
		super(type, level);
	}

	public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
		super(type, shooter, level);
	}

	public void m_37446_(ItemStack stack) {
		this.itemStack = stack.copyWithCount(1);
	}

	protected abstract Item m_7881_();

	@Override
	public ItemStack m_7846_() {
		return this.itemStack.m_41619_() ? new ItemStack(this.m_7881_()) : this.itemStack;
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		if (!this.itemStack.m_41619_()) {
			tag.put("Item", this.itemStack.save(new CompoundTag()));
		}
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		this.itemStack = tag.contains("Item") ? ItemStack.of(tag.getCompound("Item")) : ItemStack.EMPTY;
	}
}
