// Plain stand-in for Minecraft's Direction.
package net.minecraft.core;

import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
	DOWN("down", 0, -1, 0),
	UP("up", 0, 1, 0),
	NORTH("north", 0, 0, -1),
	SOUTH("south", 0, 0, 1),
	WEST("west", -1, 0, 0),
	EAST("east", 1, 0, 0);

	private final String name;
	private final Vec3i normal;

	Direction(String name, int x, int y, int z) {
		this.name = name;
		this.normal = new Vec3i(x, y, z);
	}

	public Direction m_122424_() {
		return values()[ordinal() ^ 1];
	}

	public int getStepX() {
		return normal.m_123341_();
	}

	public int getStepY() {
		return normal.m_123342_();
	}

	public int getStepZ() {
		return normal.m_123343_();
	}

	@Override
	public String toString() {
		return name;
	}
}
