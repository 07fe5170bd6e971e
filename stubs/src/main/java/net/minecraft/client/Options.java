// Game stand-in.
package net.minecraft.client;

import static com.mojang.blaze3d.platform.InputConstants.Type.KEYSYM;

public class Options {
    private static final String MOVEMENT = "key.categories.movement";
    public final KeyMapping f_92085_ = new KeyMapping("key.forward", KEYSYM, 87, MOVEMENT);
    public final KeyMapping f_92086_ = new KeyMapping("key.left", KEYSYM, 65, MOVEMENT);
    public final KeyMapping f_92087_ = new KeyMapping("key.back", KEYSYM, 83, MOVEMENT);
    public final KeyMapping f_92088_ = new KeyMapping("key.right", KEYSYM, 68, MOVEMENT);
    public final KeyMapping f_92089_ = new KeyMapping("key.jump", KEYSYM, 32, MOVEMENT);
}
