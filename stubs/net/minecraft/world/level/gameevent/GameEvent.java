// Stand-in for Minecraft's GameEvent.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;

public class GameEvent {
    public static final GameEvent f_238175_ = new GameEvent();
    public static class Context {
        public static Context m_223717_(Entity entity) { return new Context(); }
    }
}
