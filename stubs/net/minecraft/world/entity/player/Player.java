// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private static final EntityType<Player> TYPE = EntityType.Builder.<Player>m_20704_(null, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");
    private final String name;
    /**
     * Takes a plain name, where Minecraft's Player takes a GameProfile.
     */
    public Player(Level level, String name) { super(TYPE, level); this.name = name; }
    public Component m_7755_() { return () -> name; }
}
