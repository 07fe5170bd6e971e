// Game stand-in.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final Map<UUID, Entity> entities = new HashMap<>();

    public boolean m_7967_(Entity entity) { return entities.putIfAbsent(entity.m_20148_(), entity) == null; }
    public Entity m_8791_(UUID uuid) { return entities.get(uuid); }
}
