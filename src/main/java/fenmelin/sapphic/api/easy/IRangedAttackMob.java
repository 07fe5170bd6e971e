package fenmelin.sapphic.api.easy;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;

/**
 * Allows a TameableRideableMob to perform a ranged attack when "attacked" by its player rider.
 */
public interface IRangedAttackMob {
    /**
     * This method is called when the rider performs their attack input.
     * The implementation should handle spawning the projectile.
     *
     * @param target   The entity currently being targeted, or null if none.
     * @param velocity A velocity multiplier.
     */
    void performRangedAttack(@Nullable LivingEntity target, float velocity);
}
