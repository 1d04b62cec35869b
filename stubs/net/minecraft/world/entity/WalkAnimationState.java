// Plain stand-in for Minecraft's WalkAnimationState.
package net.minecraft.world.entity;

public class WalkAnimationState {
	private float speedOld;
	private float speed;
	private float position;

	public void m_267566_(float targetSpeed, float factor) {
		this.speedOld = this.speed;
		this.speed += (targetSpeed - this.speed) * factor;
		this.position += this.speed;
	}
}
