/*
 * Client-side riding input: when the local player's m_20202_ result is a TameableRideableMob,
 * every key input event sends the server a RiderInputPacket with two axis values and a flag. It
 * also sends a RiderAttackPacket when MECH_ATTACK_KEY reports a press. The nested class registers
 * that key mapping on the mod bus, while onKeyInput listens on the default Forge bus.
 */
package fenmelin.sapphic.api.easy.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.fenmelin.easyentitylib.EasyentitylibMod;

import org.lwjgl.glfw.GLFW;

import fenmelin.sapphic.api.RiderAttackPacket;
import fenmelin.sapphic.api.RiderInputPacket;
import fenmelin.sapphic.api.easy.TameableRideableMob;

@Mod.EventBusSubscriber(modid = "easyentitylib", value = Dist.CLIENT)
public class KeybindHandler {
    private static final Minecraft MC = Minecraft.m_91087_();
    /**
     * Bound to R by default and listed under the easyentitylib key category.
     */
    public static final KeyMapping MECH_ATTACK_KEY = new KeyMapping(
        "key.easyentitylib.mech_attack",
        InputConstants.Type.KEYSYM,
        GLFW.GLFW_KEY_R,
        "key.categories.easyentitylib"
    );

    @Mod.EventBusSubscriber(modid = "easyentitylib", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModBusEvents {
        @SubscribeEvent
        public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
            event.register(MECH_ATTACK_KEY);
        }
    }

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        // Nothing is sent unless both client fields are set.
        if (MC.f_91074_ == null || MC.f_91073_ == null) return;
        if (MC.f_91074_.m_20202_() instanceof TameableRideableMob) {
            Options keys = MC.f_91066_;
            // Sent on every key event while riding, not only when a key changes. Each axis is one
            // key state minus another, so both keys down gives 0, only the first gives 1 and only
            // the second gives -1.
            EasyentitylibMod.PACKET_HANDLER.sendToServer(new RiderInputPacket(
                (keys.f_92085_.m_90857_() ? 1 : 0) - (keys.f_92087_.m_90857_() ? 1 : 0),
                (keys.f_92088_.m_90857_() ? 1 : 0) - (keys.f_92086_.m_90857_() ? 1 : 0),
                keys.f_92089_.m_90857_()
            ));
            if (MECH_ATTACK_KEY.m_90859_()) {
                // Send a packet to the server to trigger attack
                EasyentitylibMod.PACKET_HANDLER.sendToServer(new RiderAttackPacket());
            }
        }
    }
}
