// Game stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public Component lastMessage;

    public Player(Level level) { super(new EntityType<Player>(), level); }

    public void m_5661_(Component message, boolean actionBar) {
        System.out.println(message.getString());
        lastMessage = message;
    }
}
