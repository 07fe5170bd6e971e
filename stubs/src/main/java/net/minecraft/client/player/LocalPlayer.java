// Game stand-in.
package net.minecraft.client.player;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

/**
 * The game's LocalPlayer extends AbstractClientPlayer, not ServerPlayer.
 */
public class LocalPlayer extends ServerPlayer {
    public LocalPlayer(Level level) { super(level); }
}
