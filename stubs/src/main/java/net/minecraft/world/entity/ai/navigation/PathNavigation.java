// Game stand-in.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;

public class PathNavigation {
    public Entity target;

    /**
     * Always succeeds without pathing, unlike the game.
     */
    public boolean m_5624_(Entity entity, double speed) {
        target = entity;
        return true;
    }

    public void m_26573_() { target = null; }
    public boolean m_26571_() { return target == null; }
    public void m_7008_(boolean canFloat) {}
}
