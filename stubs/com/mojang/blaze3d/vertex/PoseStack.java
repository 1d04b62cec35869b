// Plain stand-in for Mojang's PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;

public class PoseStack {
	private final Deque<Pose> poseStack = new ArrayDeque<>();

	public PoseStack() {
		this.poseStack.add(new Pose(new Matrix4f()));
	}

	public void m_85841_(float x, float y, float z) {
		this.last().pose().scale(x, y, z);
	}

	public void m_85836_() {
		this.poseStack.addLast(new Pose(new Matrix4f(this.last().pose())));
	}

	public void m_85849_() {
		this.poseStack.removeLast();
	}

	public Pose last() {
		return this.poseStack.getLast();
	}

	/**
	 * No normal matrix here, unlike Mojang's Pose.
	 */
	public record Pose(Matrix4f pose) {
	}
}
