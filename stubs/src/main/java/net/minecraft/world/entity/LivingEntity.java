// Game stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
    private boolean alive = true;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

    public boolean m_6084_() { return alive; }
    public void m_6074_() { alive = false; }
    protected void m_6135_() { m_20334_(m_20184_().f_82479_, 0.42, m_20184_().f_82481_); }

    /**
     * Ignores the travel vector and applies no gravity or friction, unlike the game.
     */
    public void m_7023_(Vec3 travelVector) {
        Vec3 move = m_20184_();
        m_6034_(m_20185_() + move.f_82479_, m_20186_() + move.f_82480_, m_20189_() + move.f_82481_);
    }

    protected void m_274498_(Player rider, Vec3 travelVector) {}
}
