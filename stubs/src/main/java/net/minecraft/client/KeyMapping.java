// Game stand-in.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    private final String name;
    private boolean isDown;
    private int clickCount;

    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) { this.name = name; }

    public String m_90860_() { return name; }
    public boolean m_90857_() { return isDown; }

    public void m_7249_(boolean down) {
        // Unlike the game, pressing here also queues a click.
        if (down) clickCount++;
        isDown = down;
    }

    public boolean m_90859_() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
}
