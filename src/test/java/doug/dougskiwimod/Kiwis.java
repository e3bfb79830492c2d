/*
 * Loads the mod through StandInHost and gives the tests static steps: spawn an entity from a
 * registry handle into a level, tick that level, then read back entities by class, their positions
 * and the private isFat mark.
 */
package doug.dougskiwimod;

import doug.dougskiwimod.services.util.RegistryHandle;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import standin.StandInHost;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The tests' way into the stand-in game: the mod loaded once, as the host does, and a few steps.
 */
final class Kiwis {
    static StandInHost host() {
        return StandInHost.load(KiwiMod.class, KiwiModClient.class);
    }

    /**
     * Every entity spawned here is put at the same point (3, 64, -5) before addFreshEntity, so two
     * entities spawned in one level share a place.
     */
    static <T extends Entity> T spawn(Level level, RegistryHandle<? extends EntityType<? extends T>> type) {
        T entity = type.get().create(level, EntitySpawnReason.TRIGGERED);
        entity.setPos(3.0, 64.0, -5.0);
        level.addFreshEntity(entity);
        return entity;
    }

    static void tick(Level level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    /** Ticks until the condition holds; failing after 50000 ticks. */
    static void tickUntil(Level level, BooleanSupplier condition) {
        // The condition is checked before each tick, so one that already holds costs no tick; the
        // assertion checks it once more after the last tick.
        for (int i = 0; i < 50000 && !condition.getAsBoolean(); i++) {
            level.tick();
        }
        assertTrue(condition.getAsBoolean(), "never happened in 50000 ticks");
    }

    static <T> List<T> all(Level level, Class<T> type) {
        return level.getAllEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    static void assertSamePlace(Entity expected, Entity actual) {
        // Compared as lists of doubles, so one failure shows all three coordinates; equality is
        // exact, with no tolerance.
        assertEquals(List.of(expected.getX(), expected.getY(), expected.getZ()),
                List.of(actual.getX(), actual.getY(), actual.getZ()));
    }

    /** The fat mark an egg or a baby keeps privately and hands on. */
    static boolean isFat(Entity young) throws ReflectiveOperationException {
        // getDeclaredField looks only at the runtime class itself, so an isFat declared in a
        // superclass is not found and NoSuchFieldException is thrown.
        Field field = young.getClass().getDeclaredField("isFat");
        field.setAccessible(true);
        return field.getBoolean(young);
    }

    private Kiwis() {
    }
}
