// Game stand-in.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public void m_128362_(String key, UUID value) { tags.put(key, value); }
    public boolean m_128403_(String key) { return tags.get(key) instanceof UUID; }
    public UUID m_128342_(String key) { return (UUID) tags.get(key); }
    public void m_128359_(String key, String value) { tags.put(key, value); }
    /**
     * Unlike the game, only type 8, string, is recognised.
     */
    public boolean m_128425_(String key, int type) { return type == 8 && tags.get(key) instanceof String; }
    public String m_128461_(String key) { return (String) tags.get(key); }
}
