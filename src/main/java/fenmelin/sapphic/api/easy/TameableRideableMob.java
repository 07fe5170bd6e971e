/*
 * Base for a mob that a player tames by interacting with it, then rides and steers. Ownership is a
 * single nullable UUID, where null means untamed. It is saved under OwnerUUID and loaded from that
 * key or from a string Owner key. Subclasses supply canFly and getForwardSpeed, which
 * moveByRiderInput uses to turn rider input into velocity.
 */
package fenmelin.sapphic.api.easy;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class TameableRideableMob extends PathfinderMob implements ITameable {

    @Nullable
    protected UUID ownerUUID;

    protected TameableRideableMob(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        if (this.m_21573_() instanceof GroundPathNavigation nav) {
            nav.m_7008_(true);
        }
    }

    @Override
    @Nullable
    public UUID getOwnerUUID() {
        return this.ownerUUID;
    }

    @Override
    @Nullable
    public LivingEntity getOwner() {
        // Returns null on a non-server level, and also when m_8791_ finds no entity or a
        // non-living one for the stored UUID.
        if (this.ownerUUID != null && this.m_9236_() instanceof ServerLevel serverLevel) {
            Entity entity = serverLevel.m_8791_(this.ownerUUID);
            return entity instanceof LivingEntity living ? living : null;
        }
        return null;
    }

    @Override
    public boolean isTamed() {
        return this.ownerUUID != null;
    }

    @Override
    public void setOwnerUUID(@Nullable UUID uuid) {
        this.ownerUUID = uuid;
    }

    @Override
    public void tame(Player player) {
        setOwnerUUID(player.m_20148_());
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (this.ownerUUID != null) {
            tag.m_128362_("OwnerUUID", this.ownerUUID);
        }
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // OwnerUUID takes priority. The string Owner key is only a fallback, and an unparsable
        // string leaves the owner unchanged.
        if (tag.m_128403_("OwnerUUID")) {
            setOwnerUUID(tag.m_128342_("OwnerUUID"));
        } else if (tag.m_128425_("Owner", 8)) {
            try {
                setOwnerUUID(UUID.fromString(tag.m_128461_("Owner")));
            } catch (IllegalArgumentException ignored) {}
        }
    }

    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        // When f_46443_ is set, this returns SUCCESS with no state change, so taming and mounting
        // run only when it is false.
        if (m_9236_().f_46443_) {
            return InteractionResult.SUCCESS;
        }

        // m_6144_ yields PASS before any ownership check, so that player neither tames nor mounts.
        if (player.m_6144_()) {
            return InteractionResult.PASS;
        }

        // The first player to reach here becomes the owner. This click tames but does not also
        // mount.
        if (!this.isTamed()) {
            tame(player);
            player.m_5661_(Component.m_237113_("You have tamed the golem!"), true);
            return InteractionResult.CONSUME;
        }

        if (player.m_20148_().equals(this.ownerUUID)) {
            player.m_20329_(this);
            return InteractionResult.CONSUME;
        }

        player.m_5661_(Component.m_237113_("This golem belongs to its builder."), true);
        return InteractionResult.FAIL;
    }

    public boolean canBeControlledByRider() {
        return this.m_6688_() instanceof Player;
    }


    @Nullable
    @Override
    public LivingEntity m_6688_() {
        Entity passenger = this.m_146895_();
        return passenger instanceof LivingEntity living ? living : null;
    }

    protected abstract boolean canFly();

    protected abstract float getForwardSpeed();

    public void moveByRiderInput(float forward, float sideways, boolean jumping) {
        float speed = getForwardSpeed();

        // A flying mob gains 0.4 upward velocity per jumping call only while vertical speed is
        // under 1.0. For example, 0.8 becomes 1.2, and then the next call adds nothing. Non-flyers
        // jump only when m_20096_ holds.
        if (this.canFly() && jumping) {
            Vec3 delta = this.m_20184_();
            if (delta.f_82480_ < 1.0) {
                this.m_20256_(delta.m_82520_(0, 0.4, 0));
            }
        } else if (jumping && this.m_20096_()) {
            this.m_6135_();
        }

        // Horizontal motion is forward*speed along the facing vector plus sideways*speed along
        // strafeVec, which is built from the facing vector and the up axis. The current y velocity
        // is kept rather than overwritten.
        Vec3 forwardVec = Vec3.m_82498_(0.0f, this.m_146908_());
        Vec3 strafeVec = forwardVec.m_82537_(new Vec3(0, 1, 0)).m_82541_();

        Vec3 movement = forwardVec.m_82490_(forward * speed)
                .m_82549_(strafeVec.m_82490_(sideways * speed));

        double yMotion = this.m_20184_().f_82480_;

        this.m_20334_(movement.f_82479_, yMotion, movement.f_82481_);
    }

    public void performRangedAttack(@Nullable LivingEntity target) {
        if (this instanceof IRangedAttackMob rangedMob) {
            rangedMob.performRangedAttack(target, 1.0f);
        }
    }

    @Override
    public void m_7023_(Vec3 travelVector) {
        // Whenever canBeControlledByRider holds and m_20160_ is true, the incoming travelVector is
        // discarded for Vec3.f_82478_ before super.m_7023_.
        if (this.m_20160_() && this.canBeControlledByRider()) {
            travelVector = Vec3.f_82478_;
        }
        super.m_7023_(travelVector);
    }


    @Override
    protected void m_274498_(Player rider, Vec3 travelVector) {
        super.m_274498_(rider, travelVector);

        // After super handling, the rider's m_146908_ value is copied to this mob and into
        // f_19859_, so both match the rider.
        this.m_146922_(rider.m_146908_());
        this.f_19859_ = this.m_146908_();
    }
}
