// Plain stand-in for Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;

import java.util.function.BooleanSupplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel() {
		super(true, 0L);
	}

	public void tick(BooleanSupplier hasTimeLeft) {
		this.tickLevel();
	}

	@Override
	public void m_7605_(Entity entity, byte event) {
		super.m_7605_(entity, event);
		entity.m_7822_(event);
	}
}
