// Plain stand-in for Minecraft's ClipContext.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
	private final Vec3 from;
	private final Vec3 to;
	private final Block block;
	private final Fluid fluid;
	@Nullable
	private final Entity entity;

	public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, @Nullable Entity entity) {
		this.from = from;
		this.to = to;
		this.block = block;
		this.fluid = fluid;
		this.entity = entity;
	}

	public Vec3 getFrom() {
		return this.from;
	}

	public Vec3 getTo() {
		return this.to;
	}

	/**
	 * The block mode is ignored, and the fluid mode is only checked against NONE; Minecraft uses
	 * both modes to pick the shapes it tests.
	 */
	boolean stops(BlockState state) {
		if (state.isAir()) {
			return false;
		}
		return state.getFluidState().isEmpty() || this.fluid != Fluid.NONE;
	}

	static BlockPos blockAt(Vec3 v) {
		return new BlockPos((int) Math.floor(v.f_82479_), (int) Math.floor(v.f_82480_), (int) Math.floor(v.f_82481_));
	}

	public enum Block {
		COLLIDER,
		OUTLINE,
		VISUAL,
		FALLDAMAGE_RESETTING
	}

	public enum Fluid {
		NONE,
		SOURCE_ONLY,
		ANY,
		WATER
	}
}
