/*
 * Checks entity behaviour against a loaded mod: digging, drops, sounds and the day and night call
 * rate. Each case builds a fresh ServerLevel and creates kiwis through the Kiwis helpers. It then
 * ticks the level until something shows up and checks the recorded entity events, item entities
 * and played sounds. loadMod runs first, so the ModEntityTypes handles resolve.
 */
package doug.dougskiwimod;

import doug.dougskiwimod.entities.KiwiEntity;
import doug.dougskiwimod.services.init.ModEntityTypes;
import doug.dougskiwimod.services.util.RegistryHandle;

import java.util.List;
import java.util.Set;
import java.util.function.ToDoubleFunction;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The fat kinds dig and drop items, and every kind makes its sounds.
 */
class DiggingDropsAndSoundsTest {
    /**
     * Lists the four kinds that dig and drop items. The plain kiwi is left out.
     */
    private static final List<RegistryHandle<? extends EntityType<? extends KiwiEntity>>> FAT_KINDS = List.of(
            ModEntityTypes.FAT_KIWI_ENTITY, ModEntityTypes.FATTER_KIWI_ENTITY,
            ModEntityTypes.FAT_ALBINO_KIWI_ENTITY, ModEntityTypes.FATTER_ALBINO_KIWI_ENTITY);

    @BeforeAll
    static void loadMod() {
        // Loads the mod before any case reads a handle. Without it, every ModEntityTypes.get would
        // fail.
        Kiwis.host();
    }

    @Test
    void everyFatKindDigsFor40TicksAfterSendingEvent10() {
        // Each call passes its own lambdas, so T is inferred as that kind's entity class.
        assertDigs(ModEntityTypes.FAT_KIWI_ENTITY, kiwi -> kiwi.getHeadEatPositionScale(0.0F), kiwi -> kiwi.getHeadEatAngleScale(0.0F));
        assertDigs(ModEntityTypes.FATTER_KIWI_ENTITY, kiwi -> kiwi.getHeadEatPositionScale(0.0F), kiwi -> kiwi.getHeadEatAngleScale(0.0F));
        assertDigs(ModEntityTypes.FAT_ALBINO_KIWI_ENTITY, kiwi -> kiwi.getHeadEatPositionScale(0.0F), kiwi -> kiwi.getHeadEatAngleScale(0.0F));
        assertDigs(ModEntityTypes.FATTER_ALBINO_KIWI_ENTITY, kiwi -> kiwi.getHeadEatPositionScale(0.0F), kiwi -> kiwi.getHeadEatAngleScale(0.0F));
    }

    @Test
    void everyFatKindDropsSingleItemsOfTheTableAtItsPlace() {
        Set<Item> table = Set.of(Items.DIAMOND, Items.EMERALD, Items.AMETHYST_SHARD, Items.LAPIS_LAZULI,
                Items.GOLD_NUGGET, Items.IRON_NUGGET, Items.COPPER_NUGGET, Items.FLINT, Items.BEETROOT_SEEDS,
                Items.PUMPKIN_SEEDS, Items.MELON_SEEDS, Items.WHEAT_SEEDS);
        for (RegistryHandle<? extends EntityType<? extends KiwiEntity>> kind : FAT_KINDS) {
            ServerLevel level = new ServerLevel();
            KiwiEntity kiwi = Kiwis.spawn(level, kind);
            // Waits for three drops, so that more than one roll of the table is checked.
            Kiwis.tickUntil(level, () -> Kiwis.all(level, ItemEntity.class).size() >= 3);
            for (ItemEntity drop : Kiwis.all(level, ItemEntity.class)) {
                assertTrue(table.contains(drop.getItem().getItem()), drop.getItem().toString());
                // Every drop must be a single item, never a stack.
                assertEquals(1, drop.getItem().getCount());
                Kiwis.assertSamePlace(kiwi, drop);
            }
        }
    }

    @Test
    void eachKindPlaysItsOwnAmbientHurtAndDeathSoundsAtItsVolume() {
        assertSounds(ModEntityTypes.KIWI_ENTITY, "kiwi", 0.4F);
        assertSounds(ModEntityTypes.FAT_KIWI_ENTITY, "fat_kiwi", 0.6F);
        assertSounds(ModEntityTypes.FATTER_KIWI_ENTITY, "fatter_kiwi", 0.6F);
        // The fat albino kiwi keeps KiwiEntity's sounds and volume.
        assertSounds(ModEntityTypes.FAT_ALBINO_KIWI_ENTITY, "kiwi", 0.4F);
        assertSounds(ModEntityTypes.FATTER_ALBINO_KIWI_ENTITY, "fatter_kiwi", 0.6F);
    }

    @Test
    void kiwisCallFarMoreOftenAtNight() {
        int day = ambientSounds(6000L);
        int night = ambientSounds(18000L);
        // The assertion requires the night count to be more than triple the day count. For
        // example, 10 calls by day need at least 31 by night.
        assertTrue(night > 3 * day, "day " + day + ", night " + night);
    }

    /** The server copies the goal's timer: 39 on the tick the dig starts, down to 0 after 39 more. */
    private static <T extends KiwiEntity> void assertDigs(RegistryHandle<EntityType<T>> type, ToDoubleFunction<T> position,
                                                          ToDoubleFunction<T> angle) {
        ServerLevel level = new ServerLevel();
        T kiwi = Kiwis.spawn(level, type);
        // Stops on the tick the first dig starts. That tick's event must be the only one and must
        // be event 10 from this kiwi.
        Kiwis.tickUntil(level, () -> !level.entityEvents().isEmpty());
        assertEquals(List.of(new ServerLevel.EntityEvent(kiwi, (byte) 10)), level.entityEvents());
        // Timer 39 gives a position scale of 0.25. After 20 more ticks, timer 19 gives 1.0 and a
        // tilt over 0.4. After 18 more, timer 1 gives 0.25 again. After one more, timer 0 gives 0
        // and no tilt.
        assertEquals(0.25, position.applyAsDouble(kiwi), 1.0E-6);
        Kiwis.tick(level, 20);
        assertEquals(1.0, position.applyAsDouble(kiwi), 1.0E-6);
        assertTrue(angle.applyAsDouble(kiwi) > 0.4);
        Kiwis.tick(level, 18);
        assertEquals(0.25, position.applyAsDouble(kiwi), 1.0E-6);
        Kiwis.tick(level, 1);
        assertEquals(0.0, position.applyAsDouble(kiwi));
        assertEquals(0.0, angle.applyAsDouble(kiwi));
        // A second event here would mean another dig had started within the 39 ticks.
        assertEquals(1, level.entityEvents().size());
    }

    private static void assertSounds(RegistryHandle<? extends EntityType<? extends KiwiEntity>> type, String name, float volume) {
        ServerLevel level = new ServerLevel();
        // Midnight is used, so the first ambient call comes sooner.
        level.setDayTime(18000L);
        KiwiEntity kiwi = Kiwis.spawn(level, type);
        Kiwis.tickUntil(level, () -> !level.playedSounds().isEmpty());
        // The first hit plays the hurt sound, and the lethal second hit plays the death sound.
        kiwi.hurtServer(level, level.damageSources().generic(), 1.0F);
        kiwi.hurtServer(level, level.damageSources().generic(), 100.0F);
        // Exactly three sounds are allowed, in this order. Any extra ambient call between the hits
        // would fail the check.
        assertEquals(List.of(name + "_ambient", name + "_hurt", name + "_death"),
                level.playedSounds().stream().map(sound -> sound.sound().location().getPath()).toList());
        // Each sound's volume must match the kind's volume exactly. Here that is 0.4 for kiwi
        // sounds and 0.6 for the fat and fatter kinds.
        level.playedSounds().forEach(sound -> assertEquals(volume, sound.volume()));
        assertTrue(kiwi.isRemoved());
    }

    private static int ambientSounds(long dayTime) {
        ServerLevel level = new ServerLevel();
        level.setDayTime(dayTime);
        Kiwis.spawn(level, ModEntityTypes.KIWI_ENTITY);
        // 20000 ticks is long enough for the day count to be compared against the night count.
        Kiwis.tick(level, 20000);
        return level.playedSounds().size();
    }
}
