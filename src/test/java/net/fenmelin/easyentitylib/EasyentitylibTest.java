/*
 * JUnit checks of taming, riding, rider input, jumping, the attack key, the ranged goal and the
 * registry, each run on the fixture inherited from the example. JUnit creates a new instance for
 * every test, so golems, players and the level start fresh. The client singleton, its key
 * mappings, the static attack key and the registry maps carry over between tests. Most tests mount
 * with ride(), push input with press() or a direct packet, advance one tick and compare the
 * golem's velocity.
 */
package net.fenmelin.easyentitylib;

import static fenmelin.sapphic.api.easy.client.KeybindHandler.MECH_ATTACK_KEY;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;

import fenmelin.sapphic.api.RiderInputPacket;
import fenmelin.sapphic.api.easy.EasyEntityRegistry;
import fenmelin.sapphic.api.easy.GenericMobEntity;
import fenmelin.sapphic.api.easy.client.KeybindHandler;

class EasyentitylibTest extends EasyentitylibExample {
    /**
     * A second player in the same level who never owns the golem, used to check owner-only
     * behaviour.
     */
    private final LocalPlayer stranger = new LocalPlayer(level);

    /**
     * This always tames to player first, so riding as stranger mounts a golem that someone else
     * owns. Making the rider the client player also makes it the sender of every packet, because
     * the packet context returns that player.
     */
    private void ride(LocalPlayer rider) {
        golem.tame(player);
        rider.m_20329_(golem);
        mc.f_91074_ = rider;
    }

    /**
     * Runs one tick and compares all three velocity components within 1e-6.
     */
    private void tickAndAssertVelocity(double x, double y, double z) {
        golem.m_8119_();
        Vec3 velocity = golem.m_20184_();
        assertArrayEquals(new double[] { x, y, z }, new double[] { velocity.f_82479_, velocity.f_82480_, velocity.f_82481_ }, 1e-6);
    }

    /**
     * A golem in a client-side level answers SUCCESS without taming. Sneaking gives PASS. The
     * first plain click tames with a chat message and CONSUME, the second mounts, and a non-owner
     * gets FAIL and a refusal message.
     */
    @Test
    void rightClickTamesThenMountsOnlyTheOwner() {
        Level client = new Level();
        // Marks the level as client side, so Mob skips goal registration for the golem built in
        // it.
        client.f_46443_ = true;
        assertEquals(SUCCESS, new Golem(client).m_6096_(player, MAIN_HAND));
        player.m_20260_(true);
        assertEquals(PASS, golem.m_6096_(player, MAIN_HAND));
        player.m_20260_(false);
        assertEquals(CONSUME, golem.m_6096_(player, MAIN_HAND));
        assertEquals("You have tamed the golem!", player.lastMessage.getString());
        assertEquals(CONSUME, golem.m_6096_(player, MAIN_HAND));
        assertSame(golem, player.m_20202_());
        assertEquals(FAIL, golem.m_6096_(stranger, MAIN_HAND));
        assertEquals("This golem belongs to its builder.", stranger.lastMessage.getString());
    }

    @Test
    void ownerIsFoundSavedAndLoaded() {
        golem.tame(player);
        assertSame(player, golem.getOwner());
        CompoundTag tag = new CompoundTag();
        golem.m_7380_(tag);
        assertSame(player, load(tag).getOwner());
        tag = new CompoundTag();
        tag.m_128359_("Owner", player.m_20148_().toString());
        assertEquals(player.m_20148_(), load(tag).getOwnerUUID());
        tag.m_128359_("Owner", "not-a-uuid");
        assertFalse(load(tag).isTamed());
    }

    @Test
    void riderInputIsClampedAndSteersAlongTheRidersYaw() {
        ride(player);
        player.m_146922_(90);
        EasyentitylibMod.PACKET_HANDLER.sendToServer(new RiderInputPacket(5, Float.NaN, false));
        tickAndAssertVelocity(0, 0, 0.3);
        assertEquals(0.3, golem.m_20189_(), 1e-6);
        assertEquals(90, golem.m_146908_());
        press(mc.f_91066_.f_92088_);
        tickAndAssertVelocity(0, 0, -0.3);
        press(mc.f_91066_.f_92085_);
        tickAndAssertVelocity(-0.3, 0, 0);
    }

    @Test
    void jumpLeapsFromTheGroundOrClimbsWhenFlying() {
        ride(player);
        golem.m_6853_(true);
        press(mc.f_91066_.f_92089_);
        tickAndAssertVelocity(0, 0.42, 0);
        golem.m_6853_(false);
        golem.flying = true;
        press(mc.f_91066_.f_92089_);
        tickAndAssertVelocity(0, 0.82, 0);
    }

    @Test
    void attackKeyIsRegisteredAndFiresOnceForTheOwnerOnly() {
        RegisterKeyMappingsEvent event = new RegisterKeyMappingsEvent();
        KeybindHandler.ModBusEvents.onRegisterKeyMappings(event);
        assertEquals(List.of(MECH_ATTACK_KEY), event.keys);
        ride(stranger);
        golem.m_6710_(target);
        // Forward is held down around the attack press, instead of pressed with press(), so that
        // it is down while the handler runs.
        mc.f_91066_.f_92085_.m_7249_(true);
        press(MECH_ATTACK_KEY);
        mc.f_91066_.f_92085_.m_7249_(false);
        tickAndAssertVelocity(0, 0, 0);
        assertEquals(List.of(), golem.shots);
        ride(player);
        press(MECH_ATTACK_KEY);
        press(mc.f_91066_.f_92085_);
        assertEquals(List.of(List.of(target, 1.0f)), golem.shots);
    }

    @Test
    void rangedGoalClosesInThenFiresEachInterval() {
        golem.m_6710_(target);
        golem.m_8119_();
        assertSame(target, golem.m_21573_().target);
        assertSame(target, golem.m_21563_().lookAt);
        assertEquals(0, golem.shots.size());
        target.m_6034_(0, 0, 5);
        for (int i = 0; i < 20; i++) golem.m_8119_();
        assertTrue(golem.m_21573_().m_26571_());
        assertEquals(List.of(List.of(target, 1.0f)), golem.shots);
        golem.m_8119_();
        assertEquals(2, golem.shots.size());
        golem.m_21561_(true);
        target.m_6074_();
        golem.m_8119_();
        assertFalse(golem.m_5912_());
    }

    @Test
    void genericMobRunsOnlyItsTypesConfigurerAndTickHandler() {
        EntityType<GenericMobEntity> type = new EntityType<>();
        StringBuilder calls = new StringBuilder();
        EasyEntityRegistry.registerGoalsConfigurer(type, mob -> calls.append("goals "));
        EasyEntityRegistry.registerTickHandler(type, mob -> calls.append("tick"));
        new GenericMobEntity(type, level).m_8119_();
        new GenericMobEntity(new EntityType<>(), level).m_8119_();
        assertEquals("goals tick", calls.toString());
    }
}
