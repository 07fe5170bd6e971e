package fenmelin.sapphic.api.easy;

import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Interface defining the core functionality for tameable entities.
 * Handles owner tracking and taming by a player.
 */
public interface ITameable {
    /**
     * Gets the UUID of the owner.
     * @return The owner's UUID, or null if untamed.
     */
    UUID getOwnerUUID();

    /**
     * Gets the owner as a LivingEntity if they are in the same dimension.
     * @return The owner LivingEntity, or null if offline/different dimension.
     */
    LivingEntity getOwner();

    /**
     * Checks if the entity has been tamed.
     * @return true if the entity has an owner, false otherwise.
     */
    boolean isTamed();

    /**
     * Sets the UUID of the owner.
     * @param uuid The owner's UUID, or null to make untamed.
     */
    void setOwnerUUID(UUID uuid);

    /**
     * Records the player's UUID as owner, so isTamed reports true afterwards.
     */
    void tame(Player player);
}
