// Plain stand-in for Minecraft's SpawnEggItem.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class SpawnEggItem extends Item {
	private final int backgroundColor;
	private final int highlightColor;
	@Nullable
	private final EntityType<?> defaultType;

	public SpawnEggItem(@Nullable EntityType<? extends Mob> type, int backgroundColor, int highlightColor, Item.Properties properties) {
		super(properties);
		this.defaultType = type;
		this.backgroundColor = backgroundColor;
		this.highlightColor = highlightColor;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level level = context.m_43725_();
		if (level.f_46443_) {
			return InteractionResult.SUCCESS;
		}
		BlockPos pos = context.m_8083_();
		BlockPos spawnPos = level.m_8055_(pos).getCollisionShape(level, pos).isEmpty() ? pos : pos.m_121945_(context.m_43719_());
		Entity entity = this.getType(null).m_20615_(level);
		if (entity != null) {
			entity.m_7678_(spawnPos.m_123341_() + 0.5D, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5D, level.f_46441_.m_188501_() * 360.0F, 0.0F);
			level.m_7967_(entity);
			Player player = context.m_43723_();
			if (player == null || !player.m_150110_().f_35937_) {
				context.m_43722_().m_41774_(1);
			}
		}
		return InteractionResult.CONSUME;
	}

	/**
	 * The tag argument is ignored in this stub, so the default type always comes back; in
	 * Minecraft, getType reads an entity id from the stack's EntityTag and falls back to the
	 * default type only when there is none.
	 */
	public EntityType<?> getType(@Nullable CompoundTag tag) {
		return this.defaultType;
	}
}
