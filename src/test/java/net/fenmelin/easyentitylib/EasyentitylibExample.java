/*
 * Builds a small scene and drives the library through it by hand: a server-side level holding the
 * local player, a tame-and-ride golem at the origin, and a second golem 20 along z as a target.
 * The constructor points the client singleton at this level and player, so the packet context's
 * sender is that player. play() registers the attack key, right-clicks twice to tame and mount,
 * drives forward, fires at the target, round-trips the owner through a tag, and finally ticks a
 * generic mob whose behaviour comes from the registry, printing each result. The test class
 * extends this to reuse the same fixture.
 */
package net.fenmelin.easyentitylib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;

import fenmelin.sapphic.api.easy.EasyEntityRegistry;
import fenmelin.sapphic.api.easy.GenericMobEntity;
import fenmelin.sapphic.api.easy.IRangedAttackMob;
import fenmelin.sapphic.api.easy.TameableRideableMob;
import fenmelin.sapphic.api.easy.client.KeybindHandler;
import fenmelin.sapphic.api.easy.goal.RangedAttackGoal;
import fenmelin.sapphic.api.easy.goal.TamedPlayerControlGoal;

public class EasyentitylibExample {
    /**
     * Every instance shares the same client singleton, and the constructor points it at this
     * fixture's level and player.
     */
    final Minecraft mc = Minecraft.m_91087_();
    /**
     * This level is not client side, so mobs built in it register goals and run their ticks.
     */
    final ServerLevel level = new ServerLevel();
    final LocalPlayer player = new LocalPlayer(level);
    final Golem golem = new Golem(level);
    final Golem target = new Golem(level);

    /**
     * Golem whose fly switch is set directly by tests and whose ranged attacks are only recorded,
     * so that movement and shots can be asserted.
     */
    static class Golem extends TameableRideableMob implements IRangedAttackMob {
        boolean flying;
        final List<List<Object>> shots = new ArrayList<>();

        Golem(Level level) {
            super(new EntityType<Golem>(), level);
        }

        /**
         * Mob calls this from its constructor only when the level is not client side, and the
         * rider control goal is added before the ranged goal.
         */
        @Override
        protected void m_8099_() {
            this.f_21345_.m_25352_(0, new TamedPlayerControlGoal(this));
            this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.0, 20, 10.0f));
        }

        @Override
        protected boolean canFly() {
            return flying;
        }

        @Override
        protected float getForwardSpeed() {
            // The tests expect a ridden golem to move at exactly this speed, 0.3 per tick, along
            // the direction of the input.
            return 0.3f;
        }

        @Override
        public void performRangedAttack(LivingEntity target, float velocity) {
            // Each shot is stored as [target, velocity] with the float boxed as Float, so it
            // compares equal to List.of(target, 1.0f).
            shots.add(Arrays.asList(target, velocity));
            System.out.println("Shot " + shots.size() + ", velocity " + velocity);
        }
    }

    EasyentitylibExample() {
        // This registers both rider packets on the static channel and must happen before any rider
        // packet is sent.
        new EasyentitylibMod();
        // Adding the player to the level lets a saved owner UUID be looked up again after the
        // golem is loaded.
        level.m_7967_(player);
        mc.f_91073_ = level;
        mc.f_91074_ = player;
        // Places the target 20 along z from the golem at the origin.
        target.m_6034_(0, 0, 20);
    }

    /**
     * The key is held only while the key-input handler runs. The press also leaves one pending
     * click that a later consume check can pick up.
     */
    static void press(KeyMapping key) {
        key.m_7249_(true);
        KeybindHandler.onKeyInput(new InputEvent.Key());
        key.m_7249_(false);
    }

    /**
     * Reads the tag into a fresh golem in the same level, as a load from disk would.
     */
    Golem load(CompoundTag tag) {
        Golem loaded = new Golem(level);
        loaded.m_7378_(tag);
        return loaded;
    }

    /**
     * Runs the same steps as the tests in a single pass and prints what each step observed.
     */
    void play() {
        RegisterKeyMappingsEvent keyEvent = new RegisterKeyMappingsEvent();
        KeybindHandler.ModBusEvents.onRegisterKeyMappings(keyEvent);
        System.out.println("Key: " + keyEvent.keys.get(0).m_90860_());
        // The first right-click only tames the golem.
        System.out.println("Right-click: " + golem.m_6096_(player, InteractionHand.MAIN_HAND));
        // The second right-click mounts the owner, so the riding check prints true.
        System.out.println("Right-click: " + golem.m_6096_(player, InteractionHand.MAIN_HAND) + ", riding: " + (player.m_20202_() == golem));
        press(mc.f_91066_.f_92085_);
        // One tick turns the forward input into velocity.
        golem.m_8119_();
        System.out.println("W pressed, velocity along z: " + golem.m_20184_().f_82481_);
        golem.m_6710_(target);
        press(KeybindHandler.MECH_ATTACK_KEY);
        // Three ticks with the target 20 away let the ranged goal start navigating toward it.
        for (int i = 0; i < 3; i++) golem.m_8119_();
        System.out.println("AI heads to the target 20 away: " + (golem.m_21573_().target == target) + "; shots: " + golem.shots.size());
        CompoundTag tag = new CompoundTag();
        golem.m_7380_(tag);
        // The owner survives a save and load round trip through the tag.
        System.out.println("Loaded owner is the player: " + (load(tag).getOwner() == player));
        EntityType<GenericMobEntity> type = new EntityType<>();
        // A new EntityType is a registry key that no other mob shares.
        EasyEntityRegistry.registerGoalsConfigurer(type, mob -> System.out.println("Generic mob: goals configured"));
        EasyEntityRegistry.registerTickHandler(type, mob -> System.out.println("Generic mob: ticked"));
        // Constructing and ticking this mob prints both registered messages.
        new GenericMobEntity(type, level).m_8119_();
    }

    public static void main(String[] args) {
        new EasyentitylibExample().play();
    }
}
