package dev.dh.arthropocolypse.entity.ai;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

/**
 * Base of the mod's wall-climbing arthropods: an Animal, so their breed goals can pair them, that
 * climbs while it is pressed against a wall.
 */
public abstract class ClimbableEntity extends Animal {
    private boolean climbing;

    @SuppressWarnings("unchecked")
    protected ClimbableEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
        super((EntityType<? extends Animal>) entityType, level);
    }

    /**
     * Like a spider, records at the end of each tick whether the mob walked into a wall.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        this.climbing = this.f_19862_;
    }

    /**
     * A wall met last tick is climbed from this one, like a spider.
     */
    @Override
    public boolean m_6147_() {
        return this.climbing;
    }

    /**
     * No direct offspring: these mobs breed through their own goals, which drop eggs instead.
     */
    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        return null;
    }
}
