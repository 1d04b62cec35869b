// Plain stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class DamageSources {
	/**
	 * Minecraft builds these sources from the registered damage types. Here each one is a fixed
	 * instance with a hard-coded armor flag.
	 */
	private final DamageSource generic = new DamageSource("generic", null, null, false);
	private final DamageSource fall = new DamageSource("fall", null, null, true);
	private final DamageSource drown = new DamageSource("drown", null, null, true);
	private final DamageSource magic = new DamageSource("magic", null, null, true);
	private final DamageSource outOfWorld = new DamageSource("outOfWorld", null, null, true);

	public DamageSource generic() {
		return this.generic;
	}

	public DamageSource fall() {
		return this.fall;
	}

	public DamageSource drown() {
		return this.drown;
	}

	public DamageSource magic() {
		return this.magic;
	}

	public DamageSource fellOutOfWorld() {
		return this.outOfWorld;
	}

	public DamageSource m_269333_(LivingEntity mob) {
		return new DamageSource("mob", mob, mob, false);
	}

	public DamageSource playerAttack(Player player) {
		return new DamageSource("player", player, player, false);
	}

	public DamageSource m_269418_(AbstractArrow arrow, @Nullable Entity owner) {
		return new DamageSource("arrow", arrow, owner, false);
	}

	public DamageSource m_269390_(Entity projectile, @Nullable Entity owner) {
		return new DamageSource("thrown", projectile, owner, false);
	}
}
