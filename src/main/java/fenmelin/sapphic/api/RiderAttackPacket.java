/*
 * Server-side handling for an empty message that asks the sender's vehicle to fire a ranged
 * attack. Nothing is written or read, so decode just returns a new instance and handle does all
 * the work inside enqueueWork.
 */
package fenmelin.sapphic.api;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

import fenmelin.sapphic.api.easy.IRangedAttackMob;
import fenmelin.sapphic.api.easy.TameableRideableMob;

public class RiderAttackPacket {
    public static void encode(RiderAttackPacket msg, FriendlyByteBuf buf) {}

    public static RiderAttackPacket decode(FriendlyByteBuf buf) {
        return new RiderAttackPacket();
    }

    public static void handle(RiderAttackPacket msg, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            ServerPlayer sender = context.getSender();
            if (sender == null) return;
            Entity vehicle = sender.m_20202_();
            if (vehicle instanceof TameableRideableMob golem && vehicle instanceof IRangedAttackMob rangedGolem) {
                // Only the owner can fire. An untamed mob has a null owner UUID, so equals fails
                // and nothing happens. The target comes from m_5448_, which IRangedAttackMob
                // allows to be null.
                if (golem.isTamed() && sender.m_20148_().equals(golem.getOwnerUUID())) {
                    rangedGolem.performRangedAttack(golem.m_5448_(), 1.0f);
                }
            }
        });
        context.setPacketHandled(true);
    }
}
