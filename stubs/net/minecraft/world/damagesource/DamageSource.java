// Plain stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSource {
	private final String msgId;
	@Nullable
	private final Entity directEntity;
	@Nullable
	private final Entity causingEntity;
	/**
	 * This is a fixed flag here. In Minecraft, armor bypass comes from the damage type's tags.
	 */
	private final boolean bypassesArmor;

	public DamageSource(String msgId, @Nullable Entity directEntity, @Nullable Entity causingEntity, boolean bypassesArmor) {
		this.msgId = msgId;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
		this.bypassesArmor = bypassesArmor;
	}

	@Nullable
	public Entity m_7639_() {
		return this.causingEntity;
	}

	public boolean bypassesArmor() {
		return this.bypassesArmor;
	}

	public boolean isCreativePlayer() {
		return this.causingEntity instanceof Player player && player.m_150110_().f_35937_;
	}

	public Component getLocalizedDeathMessage(LivingEntity victim) {
		String key = "death.attack." + this.msgId;
		return this.causingEntity == null
				? Component.translatable(key, victim.m_5446_())
				: Component.translatable(key + ".player", victim.m_5446_(), this.causingEntity.m_5446_());
	}

	@Override
	public String toString() {
		return "DamageSource (" + this.msgId + ")";
	}
}
