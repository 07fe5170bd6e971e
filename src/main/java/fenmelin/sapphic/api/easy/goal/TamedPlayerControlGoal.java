/*
 * Goal that drives the mob from rider input stored through setInputs. It is active only while the
 * mob is ridden and tamed, and its m_6688_ rider is a Player whose UUID equals the owner UUID.
 * Each tick hands the stored values to moveByRiderInput.
 */
package fenmelin.sapphic.api.easy.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

import fenmelin.sapphic.api.easy.TameableRideableMob;

public class TamedPlayerControlGoal extends Goal {
    private final TameableRideableMob mob;
    private float inputForward = 0;
    private float inputSideways = 0;
    private boolean isJumping = false;

    public TamedPlayerControlGoal(TameableRideableMob mob) {
        this.mob = mob;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.JUMP));
    }

    @Override
    public boolean m_8036_() {
        // Only active if ridden by the owner
        if (!mob.m_20160_()) return false;
        if (mob.m_6688_() instanceof Player player) {
            return mob.isTamed() && mob.getOwnerUUID() != null && mob.getOwnerUUID().equals(player.m_20148_());
        }
        return false;
    }

    @Override
    public boolean m_8045_() {
        // The same check runs every tick, so the goal stops once the owner dismounts.
        return m_8036_();
    }

    @Override
    public void m_8037_() {
        mob.moveByRiderInput(inputForward, inputSideways, isJumping);
        // Jump is one-shot: it is cleared after use, so a single request leads to one jump call.
        isJumping = false;
    }

    @Override
    public void m_8041_() {
        // Reset input
        inputForward = 0;
        inputSideways = 0;
        isJumping = false;
    }

    public void setInputs(float forward, float sideways, boolean jumping) {
        this.inputForward = forward;
        this.inputSideways = sideways;
        // ORed so that a jump set between ticks survives a later call passing false before m_8037_
        // uses it.
        this.isJumping = isJumping || jumping;
    }
}
