// Game stand-in.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
    public Entity lookAt;

    public void m_24960_(Entity entity, float maxYRotSpeed, float maxXRotSpeed) { lookAt = entity; }
}
