/*
 * Carries a rider's movement input, two floats and a jump flag, from client to server and passes
 * it to the control goal of the mob the sender rides. encode and decode must keep the same field
 * order: forward, then sideways, then jump. The handler clamps both axes before passing them to
 * each TamedPlayerControlGoal found among the mob's wrapped goals.
 */
package fenmelin.sapphic.api;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraftforge.network.NetworkEvent;

import fenmelin.sapphic.api.easy.TameableRideableMob;
import fenmelin.sapphic.api.easy.goal.TamedPlayerControlGoal;

public class RiderInputPacket {
    private final float forward;
    private final float sideways;
    private final boolean isJumping;

    public RiderInputPacket(float forward, float sideways, boolean isJumping) {
        this.forward = forward;
        this.sideways = sideways;
        this.isJumping = isJumping;
    }

    public static void encode(RiderInputPacket msg, FriendlyByteBuf buf) {
        buf.writeFloat(msg.forward);
        buf.writeFloat(msg.sideways);
        buf.writeBoolean(msg.isJumping);
    }

    public static RiderInputPacket decode(FriendlyByteBuf buf) {
        float forward = buf.readFloat();
        float sideways = buf.readFloat();
        boolean isJumping = buf.readBoolean();
        return new RiderInputPacket(forward, sideways, isJumping);
    }

    public static void handle(RiderInputPacket msg, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            ServerPlayer sender = context.getSender();
            if (sender == null) return;
            Entity vehicle = sender.m_20202_();
            if (vehicle instanceof TameableRideableMob mob) {

                // Walks every wrapped goal in f_21345_ and unwraps each with m_26015_. If several
                // TamedPlayerControlGoal instances are present, all of them receive the same
                // inputs.
                mob.f_21345_.m_148105_().forEach(wrapped -> {
                    Goal inner = wrapped.m_26015_();
                    if (inner instanceof TamedPlayerControlGoal goal) {
                        goal.setInputs(clampInput(msg.forward), clampInput(msg.sideways), msg.isJumping);
                    }
                });
            }
        });
        context.setPacketHandled(true);
    }

    private static float clampInput(float value) {
        // NaN or infinite input becomes 0 and never reaches the goal. Otherwise, for example, 2.5
        // clamps to 1.0 and -0.3 passes through unchanged.
        if (!Float.isFinite(value)) {
            return 0.0f;
        }
        return Math.max(-1.0f, Math.min(1.0f, value));
    }
}
