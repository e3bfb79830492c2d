/*
 * Drives the kiwi entities through their lives: which items each kind eats, what each kind's
 * breeding yields, when an egg or a baby is replaced, and that nothing is replaced in a
 * ClientLevel. Each case builds its own level, so entities from one case never show up in another,
 * and spawns through Kiwis.spawn at one shared point. The @BeforeAll load runs before any test
 * reads host.entityTypes or a ModEntityTypes handle. assertBreeds and assertReplaced hold the
 * checks shared by the breeding cases and by the hatching and growing cases.
 */
package doug.dougskiwimod;

import doug.dougskiwimod.entities.AlbinoKiwiBabyEntity;
import doug.dougskiwimod.entities.AlbinoKiwiEggEntity;
import doug.dougskiwimod.entities.FatAlbinoKiwiEntity;
import doug.dougskiwimod.entities.FatKiwiEntity;
import doug.dougskiwimod.entities.FatterAlbinoKiwiEntity;
import doug.dougskiwimod.entities.FatterKiwiEntity;
import doug.dougskiwimod.entities.KiwiBabyEntity;
import doug.dougskiwimod.entities.KiwiEggEntity;
import doug.dougskiwimod.entities.KiwiEntity;
import doug.dougskiwimod.services.init.ModEntityTypes;
import doug.dougskiwimod.services.util.RegistryHandle;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandInHost;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

/**
 * Feeding, breeding, hatching and growing up, in a ticking world.
 */
class LifeCycleTest {
    @BeforeAll
    static void loadMod() {
        Kiwis.host();
    }

    @Test
    void adultsOfEveryKindTakeChickenFoodAndTheYoungTakeNothing() {
        StandInHost host = Kiwis.host();
        ServerLevel level = new ServerLevel();
        // Goes over every registered type, so a newly registered kind is checked too; each is cast
        // to Animal, so a registered type that is not one throws ClassCastException.
        host.entityTypes.keySet().forEach(id -> {
            Animal animal = (Animal) host.entityTypes.getValue(id).create(level, EntitySpawnReason.TRIGGERED);
            // Young or adult is read from the id path alone: a path containing "egg", for example,
            // makes adult false, so isFood on wheat seeds must then return false.
            boolean adult = !id.getPath().contains("baby") && !id.getPath().contains("egg");
            assertEquals(adult, animal.isFood(new ItemStack(Items.WHEAT_SEEDS, 1)), id.toString());
            assertFalse(animal.isFood(new ItemStack(Items.DIAMOND, 1)), id.toString());
        });
    }

    @Test
    void eachKindBreedsItsOwnOffspringAtItsPlace() throws ReflectiveOperationException {
        // Each row gives the parent type, the exact class its offspring must have, and the fat
        // mark that offspring must carry, or null to skip the mark check.
        assertBreeds(ModEntityTypes.KIWI_ENTITY, KiwiEntity.class, null);
        assertBreeds(ModEntityTypes.FAT_KIWI_ENTITY, KiwiEggEntity.class, true);
        assertBreeds(ModEntityTypes.FATTER_KIWI_ENTITY, KiwiEggEntity.class, false);
        assertBreeds(ModEntityTypes.FAT_ALBINO_KIWI_ENTITY, AlbinoKiwiEggEntity.class, true);
        assertBreeds(ModEntityTypes.FATTER_ALBINO_KIWI_ENTITY, AlbinoKiwiEggEntity.class, false);
        assertBreeds(ModEntityTypes.KIWI_BABY_ENTITY, KiwiEggEntity.class, null);
        assertBreeds(ModEntityTypes.ALBINO_KIWI_BABY_ENTITY, AlbinoKiwiEggEntity.class, null);
        assertBreeds(ModEntityTypes.KIWI_EGG_ENTITY, KiwiEggEntity.class, null);
        assertBreeds(ModEntityTypes.ALBINO_KIWI_EGG_ENTITY, AlbinoKiwiEggEntity.class, null);
    }

    @Test
    void anEggLeavesOneBabyWithItsMarkOnlyWhenItsCountdownEnds() throws ReflectiveOperationException {
        for (boolean fat : new boolean[] {true, false}) {
            // 200 is the egg's countdown in ticks; each mark is tried on both egg kinds, and the
            // baby left behind must hold it.
            Entity baby = assertReplaced(ModEntityTypes.KIWI_EGG_ENTITY, egg -> egg.setFat(fat), 200, KiwiBabyEntity.class);
            assertEquals(fat, Kiwis.isFat(baby));
            baby = assertReplaced(ModEntityTypes.ALBINO_KIWI_EGG_ENTITY, egg -> egg.setFat(fat), 200, AlbinoKiwiBabyEntity.class);
            assertEquals(fat, Kiwis.isFat(baby));
        }
    }

    @Test
    void aBabyGrowsIntoTheAdultOfItsKindAndMarkAfter1000Ticks() {
        // A baby marked fat becomes the Fat adult and an unmarked one the Fatter adult, in both
        // the plain and the albino line.
        assertReplaced(ModEntityTypes.KIWI_BABY_ENTITY, baby -> baby.setFat(true), 1000, FatKiwiEntity.class);
        assertReplaced(ModEntityTypes.KIWI_BABY_ENTITY, baby -> baby.setFat(false), 1000, FatterKiwiEntity.class);
        assertReplaced(ModEntityTypes.ALBINO_KIWI_BABY_ENTITY, baby -> baby.setFat(true), 1000, FatAlbinoKiwiEntity.class);
        assertReplaced(ModEntityTypes.ALBINO_KIWI_BABY_ENTITY, baby -> baby.setFat(false), 1000, FatterAlbinoKiwiEntity.class);
    }

    @Test
    void aClientCopyNeverHatchesOrGrowsUp() {
        ClientLevel client = new ClientLevel();
        KiwiEggEntity egg = Kiwis.spawn(client, ModEntityTypes.KIWI_EGG_ENTITY);
        KiwiBabyEntity baby = Kiwis.spawn(client, ModEntityTypes.KIWI_BABY_ENTITY);
        // 2000 ticks is past both the 200-tick egg countdown and the 1000-tick baby countdown, yet
        // the list must still be exactly the two, in spawn order.
        Kiwis.tick(client, 2000);
        assertEquals(List.of(egg, baby), client.getAllEntities());
    }

    private static void assertBreeds(RegistryHandle<? extends EntityType<? extends Animal>> parentType,
                                     Class<? extends Entity> offspring, Boolean fat) throws ReflectiveOperationException {
        ServerLevel level = new ServerLevel();
        Animal parent = Kiwis.spawn(level, parentType);
        parent.spawnChildFromBreeding(level, Kiwis.spawn(level, parentType));
        // Index 2 relies on the level listing entities in the order they were added, after the two
        // parents; if breeding added nothing, get(2) throws IndexOutOfBoundsException.
        Entity child = level.getAllEntities().get(2);
        assertEquals(offspring, child.getClass(), parent.getType().toString());
        Kiwis.assertSamePlace(parent, child);
        // Boxed Boolean, so that null can skip reading the mark.
        if (fat != null) {
            assertEquals(fat, Kiwis.isFat(child), parent.getType().toString());
        }
    }

    /**
     * The young stays alone until its time is up, then one successor stands at its place, and it
     * is gone a tick later at the latest.
     */
    private static <T extends Entity> Entity assertReplaced(RegistryHandle<EntityType<T>> type, Consumer<T> mark,
                                                             int ticks, Class<? extends Entity> successor) {
        ServerLevel level = new ServerLevel();
        T young = Kiwis.spawn(level, type);
        // The mark is set before the first tick, so every tick of the countdown already sees it.
        mark.accept(young);
        // One tick short of the countdown the young must be untouched; the next two ticks then
        // allow the swap on the last counted tick or one after, e.g. with 200: unchanged after
        // 199, replaced by 201.
        Kiwis.tick(level, ticks - 1);
        assertEquals(List.of(young), level.getAllEntities(), type.get() + " was replaced too early");
        Kiwis.tick(level, 2);
        // Exactly one entity means the young has left the list and only its successor stays.
        assertEquals(1, level.getAllEntities().size(), type.get() + " left " + level.getAllEntities());
        Entity next = level.getAllEntities().get(0);
        assertInstanceOf(successor, next);
        Kiwis.assertSamePlace(young, next);
        // Returned so the caller can read the successor's inherited mark.
        return next;
    }
}
