// Plain stand-in for Minecraft's TamableAnimal.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
	private boolean tame;
	private boolean inSittingPose;
	private boolean orderedToSit;
	@Nullable
	private UUID ownerUUID;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public boolean m_21824_() {
		return this.tame;
	}

	public void setTame(boolean tame) {
		// Only stores the flag; the game also syncs it and reassesses tame goals.
		this.tame = tame;
	}

	public boolean m_21825_() {
		return this.inSittingPose;
	}

	public void setInSittingPose(boolean sitting) {
		this.inSittingPose = sitting;
	}

	public boolean m_21827_() {
		return this.orderedToSit;
	}

	public void m_21839_(boolean orderedToSit) {
		this.orderedToSit = orderedToSit;
	}

	@Nullable
	public UUID getOwnerUUID() {
		return this.ownerUUID;
	}

	public void setOwnerUUID(@Nullable UUID uuid) {
		this.ownerUUID = uuid;
	}

	public void m_21828_(Player player) {
		this.setTame(true);
		this.setOwnerUUID(player.getUUID());
	}

	@Nullable
	public LivingEntity getOwner() {
		return this.ownerUUID == null ? null : this.m_9236_().getPlayerByUUID(this.ownerUUID);
	}

	public boolean m_21830_(LivingEntity entity) {
		return entity != null && this.ownerUUID != null && this.ownerUUID.equals(entity.getUUID());
	}

	@Override
	public boolean m_7307_(Entity entity) {
		// The owner's allies count as allies in the game, but not here.
		if (this.m_21824_() && entity instanceof LivingEntity living && this.m_21830_(living)) {
			return true;
		}
		return super.m_7307_(entity);
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		if (this.ownerUUID != null) {
			tag.putUUID("Owner", this.ownerUUID);
		}
		tag.m_128379_("Sitting", this.orderedToSit);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.hasUUID("Owner")) {
			this.setOwnerUUID(tag.getUUID("Owner"));
			this.setTame(true);
		}
		this.orderedToSit = tag.m_128471_("Sitting");
		this.setInSittingPose(this.orderedToSit);
	}
}
