/*
 * Opens the easyentitylib:main Forge network channel and registers the rider input and rider
 * attack packets on it when the mod object is constructed.
 */
package net.fenmelin.easyentitylib;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import fenmelin.sapphic.api.RiderAttackPacket;
import fenmelin.sapphic.api.RiderInputPacket;

@Mod("easyentitylib")
public class EasyentitylibMod {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both accept predicates compare the peer's version string with PROTOCOL_VERSION, so changing
     * it stops client and server with different values from connecting.
     */
    public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(
        new ResourceLocation("easyentitylib", "main"),
        () -> PROTOCOL_VERSION,
        PROTOCOL_VERSION::equals,
        PROTOCOL_VERSION::equals
    );

    public EasyentitylibMod() {
        // The ids 0 and 1 tell the two packet types apart on the wire, so they must be the same on
        // both sides.
        PACKET_HANDLER.registerMessage(0, RiderInputPacket.class, RiderInputPacket::encode, RiderInputPacket::decode, RiderInputPacket::handle);
        PACKET_HANDLER.registerMessage(1, RiderAttackPacket.class, RiderAttackPacket::encode, RiderAttackPacket::decode, RiderAttackPacket::handle);
    }
}
