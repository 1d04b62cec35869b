// Plain stand-in for Minecraft's ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
	private static final int INFINITE_PICKUP_DELAY = 32767;
	private ItemStack item = ItemStack.EMPTY;
	private int age;
	private int pickupDelay;
	private int health = 5;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
		this.m_146922_(this.f_19796_.m_188501_() * 360.0F);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(level, x, y, z, stack, level.f_46441_.m_188501_() * 0.2D - 0.1D, 0.2D, level.f_46441_.m_188501_() * 0.2D - 0.1D);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack, double dx, double dy, double dz) {
		this(EntityType.ITEM, level);
		this.m_6034_(x, y, z);
		this.m_20334_(dx, dy, dz);
		this.setItem(stack);
	}

	@Override
	protected void m_8097_() {
	}

	public ItemStack getItem() {
		return this.item;
	}

	public void setItem(ItemStack stack) {
		this.item = stack;
	}

	public void setDefaultPickUpDelay() {
		this.pickupDelay = 10;
	}

	@Override
	public void m_8119_() {
		if (this.item.m_41619_()) {
			this.m_146870_();
			return;
		}
		super.m_8119_();
		if (this.pickupDelay > 0 && this.pickupDelay != INFINITE_PICKUP_DELAY) {
			--this.pickupDelay;
		}
		Vec3 v = this.m_20184_();
		if (this.isInWater()) {
			this.m_20334_(v.f_82479_ * 0.99D, v.f_82480_ + (v.f_82480_ < 0.06D ? 5.0E-4D : 0.0D), v.f_82481_ * 0.99D);
		} else if (!this.isNoGravity()) {
			this.m_20256_(v.add(0.0D, -0.04D, 0.0D));
		}
		this.move(MoverType.SELF, this.m_20184_());
		// Ground friction is fixed here, while Minecraft uses the friction of the block
		// underneath, so items on ice slide farther there.
		float friction = this.m_20096_() ? 0.6F * 0.98F : 0.98F;
		this.m_20256_(this.m_20184_().m_82542_(friction, 0.98D, friction));
		if (this.m_20096_() && this.m_20184_().f_82480_ < 0.0D) {
			this.m_20256_(this.m_20184_().m_82542_(1.0D, -0.5D, 1.0D));
		}
		++this.age;
		if (!this.m_9236_().f_46443_ && this.age >= 6000) {
			this.m_146870_();
		}
	}

	@Override
	public void playerTouch(Player player) {
		if (this.m_9236_().f_46443_ || this.pickupDelay != 0) {
			return;
		}
		if (player.m_150109_().m_36054_(this.item) && this.item.m_41619_()) {
			this.m_146870_();
		}
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (this.m_6673_(source) || this.m_9236_().f_46443_) {
			return false;
		}
		this.health = (int) (this.health - amount);
		if (this.health <= 0) {
			this.m_146870_();
		}
		return true;
	}

	@Override
	public boolean isAttackable() {
		return false;
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		tag.m_128405_("Health", this.health);
		tag.m_128405_("Age", this.age);
		tag.m_128405_("PickupDelay", this.pickupDelay);
		if (!this.item.m_41619_()) {
			tag.put("Item", this.item.save(new CompoundTag()));
		}
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		this.health = tag.m_128451_("Health");
		this.age = tag.m_128451_("Age");
		this.pickupDelay = tag.m_128451_("PickupDelay");
		this.item = tag.contains("Item") ? ItemStack.of(tag.getCompound("Item")) : ItemStack.EMPTY;
	}
}
