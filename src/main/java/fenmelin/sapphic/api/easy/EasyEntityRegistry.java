/*
 * Keeps two per-entity-type hooks, a goals configurer and a tick handler, in static maps shared by
 * the whole program. Registering a second hook for a type replaces the first. The getters wrap a
 * type with no entry as an empty Optional. The test shows a GenericMobEntity running only the
 * hooks registered for its own type, with goals before tick.
 */
package fenmelin.sapphic.api.easy;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.world.entity.EntityType;

public class EasyEntityRegistry {
    private static final Map<EntityType<?>, GenericMobEntity.GoalsConfigurer<GenericMobEntity>> GOALS_CONFIGURERS = new HashMap<>();
    private static final Map<EntityType<?>, GenericMobEntity.TickHandler<GenericMobEntity>> TICK_HANDLERS = new HashMap<>();

    public static void registerGoalsConfigurer(EntityType<?> type, GenericMobEntity.GoalsConfigurer<GenericMobEntity> configurer) {
        GOALS_CONFIGURERS.put(type, configurer);
    }

    public static void registerTickHandler(EntityType<?> type, GenericMobEntity.TickHandler<GenericMobEntity> handler) {
        TICK_HANDLERS.put(type, handler);
    }

    public static Optional<GenericMobEntity.GoalsConfigurer<GenericMobEntity>> getGoalsConfigurer(EntityType<?> type) {
        return Optional.ofNullable(GOALS_CONFIGURERS.get(type));
    }

    public static Optional<GenericMobEntity.TickHandler<GenericMobEntity>> getTickHandler(EntityType<?> type) {
        return Optional.ofNullable(TICK_HANDLERS.get(type));
    }
}
