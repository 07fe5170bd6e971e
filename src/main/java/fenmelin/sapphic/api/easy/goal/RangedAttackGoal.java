/*
 * AI goal that keeps a mob facing its target, closes in, and fires ranged attacks at a fixed
 * interval. It runs while m_5448_ returns a target whose m_6084_ is true. Each tick it updates a
 * count of consecutive sighted ticks, then either approaches or stops, and counts down the
 * cooldown.
 */
package fenmelin.sapphic.api.easy.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

import fenmelin.sapphic.api.easy.TameableRideableMob;

public class RangedAttackGoal extends Goal {
    private final TameableRideableMob mob;
    private final double moveSpeed;
    private final float attackRadiusSq;
    private final int attackInterval;
    private int attackCooldown = 0;
    private int seeTime = 0;

    public RangedAttackGoal(TameableRideableMob mob, double moveSpeed, int attackInterval, float attackRadius) {
        this.mob = mob;
        this.moveSpeed = moveSpeed;
        this.attackInterval = attackInterval;
        // Squared so it compares directly with the squared distance; a radius of 8 gives 64.
        this.attackRadiusSq = attackRadius * attackRadius;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = mob.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = mob.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public void m_8041_() {
        mob.m_21561_(false);
        this.seeTime = 0;
        // With the cooldown back at 0, the first eligible tick after a restart fires at once.
        this.attackCooldown = 0;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = mob.m_5448_();
        if (target == null) return;

        double distanceSq = mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
        boolean canSee = mob.m_21574_().m_148306_(target);

        if (canSee) {
            this.seeTime++;
        } else {
            this.seeTime = 0;
        }

        // Look at target
        mob.m_21563_().m_24960_(target, 30.0F, 30.0F);

        // Move towards target if not in range
        if (distanceSq > attackRadiusSq || seeTime < 5) {
            // The mob keeps approaching even inside the radius until the target has been seen for
            // 5 consecutive ticks; at seeTime 3 it still moves.
            mob.m_21573_().m_5624_(target, moveSpeed);
        } else {
            mob.m_21573_().m_26573_();
        }

        // Attack if in range and can see target
        if (--attackCooldown <= 0 && canSee && distanceSq <= attackRadiusSq) {
            // The cooldown is decremented every tick before the other checks, so it keeps running
            // down while the target is out of range or sight. With an interval of 20, the next
            // shot comes no sooner than 20 ticks later.
            performRangedAttack(target);
            attackCooldown = attackInterval;
        }
    }

    protected void performRangedAttack(LivingEntity target) {
        // Use the mob's ranged attack implementation
        mob.performRangedAttack(target);
    }
}
