// Game stand-in.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        /**
         * Runs at once, not on the main thread.
         */
        public void enqueueWork(Runnable work) { work.run(); }
        public ServerPlayer getSender() { return Minecraft.m_91087_().f_91074_; }
        public void setPacketHandled(boolean packetHandled) {}
    }
}
