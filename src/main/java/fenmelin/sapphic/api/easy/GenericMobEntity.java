/*
 * A pathfinding mob whose goal setup and per-tick behaviour are looked up in EasyEntityRegistry by
 * its m_6095_ value, so one class can serve several registered types.
 */
package fenmelin.sapphic.api.easy;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class GenericMobEntity extends PathfinderMob {
    public GenericMobEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Runs after super.m_8099_. If no configurer is registered for this type, ifPresent skips
        // it and nothing further is added.
        EasyEntityRegistry.getGoalsConfigurer(this.m_6095_()).ifPresent(cfg -> cfg.configure(this));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        EasyEntityRegistry.getTickHandler(this.m_6095_()).ifPresent(h -> h.tick(this));
    }

    public interface GoalsConfigurer<T extends Mob> {
        void configure(T mob);
    }

    public interface TickHandler<T extends Mob> {
        void tick(T mob);
    }
}
