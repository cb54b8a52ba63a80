// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    private final EntityFactory<T> factory;
    final String name;
    final float width, height;
    private EntityType(EntityFactory<T> factory, String name, float width, float height) { this.factory = factory; this.name = name; this.width = width; this.height = height; }
    /**
     * Always returns the created entity, while Minecraft's spawn can return null when creation
     * fails.
     */
    public T spawn(ServerLevel level, BlockPos pos, MobSpawnType spawnType) {
        T entity = factory.m_20721_(this, level);
        entity.moveTo(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        if (entity instanceof Mob mob) { mob.m_6518_(level, new DifficultyInstance(), spawnType, null, null); }
        level.m_7967_(entity);
        return entity;
    }
    public interface EntityFactory<T extends Entity> { T m_20721_(EntityType<T> type, Level level); }
    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6F, height = 1.8F;
        private Builder(EntityFactory<T> factory) { this.factory = factory; }
        /**
         * Drops the category, which Minecraft's entity types keep.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> m_20699_(float width, float height) { this.width = width; this.height = height; return this; }
        public EntityType<T> m_20712_(String name) { return new EntityType<>(factory, name, width, height); }
    }
}
