// Plain stand-in for Minecraft's CombatTracker.
package net.minecraft.world.damagesource;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

public class CombatTracker {
	private final List<DamageSource> entries = new ArrayList<>();
	private final LivingEntity mob;
	private int lastDamageTime;

	public CombatTracker(LivingEntity mob) {
		this.mob = mob;
	}

	public void recordDamage(DamageSource source, float amount) {
		this.entries.add(source);
		this.lastDamageTime = this.mob.f_19797_;
	}

	public Component m_19293_() {
		if (this.entries.isEmpty()) {
			return Component.translatable("death.attack.generic", this.mob.m_5446_());
		}
		return this.entries.get(this.entries.size() - 1).getLocalizedDeathMessage(this.mob);
	}

	/**
	 * This stub always uses a 100-tick window. Minecraft waits 300 ticks while the mob is in
	 * combat.
	 */
	public void m_19296_() {
		if (!this.mob.m_6084_() || this.mob.f_19797_ - this.lastDamageTime > 100) {
			this.entries.clear();
		}
	}
}
