/*
 * Registers an attribute factory for each of the nine entity types through Services.ATTRIBUTES,
 * pairing each entity type handle with a createAttributes method reference. Reading the
 * ModEntityTypes fields here initializes that class if it has not been initialized yet, which runs
 * its entity type registrations first.
 */
package doug.dougskiwimod.services.init;

import doug.dougskiwimod.entities.AlbinoKiwiEggEntity;
import doug.dougskiwimod.entities.FatAlbinoKiwiEntity;
import doug.dougskiwimod.entities.FatKiwiEntity;
import doug.dougskiwimod.entities.FatterAlbinoKiwiEntity;
import doug.dougskiwimod.entities.FatterKiwiEntity;
import doug.dougskiwimod.entities.KiwiBabyEntity;
import doug.dougskiwimod.entities.KiwiEggEntity;
import doug.dougskiwimod.entities.KiwiEntity;
import doug.dougskiwimod.services.Services;

public final class ModEntityAttributes {
    private ModEntityAttributes() {
    }

    /**
     * Handles are passed as they are, without get(), so the attribute helper receives the handle
     * itself rather than a resolved EntityType. The nine calls run in this fixed order, and each
     * factory is passed as a reference, not invoked here.
     */
    public static void load() {
        Services.ATTRIBUTES.registerEntityAttributes(ModEntityTypes.KIWI_ENTITY, KiwiEntity::createAttributes);
        Services.ATTRIBUTES.registerEntityAttributes(ModEntityTypes.KIWI_BABY_ENTITY, KiwiBabyEntity::createAttributes);
        Services.ATTRIBUTES.registerEntityAttributes(ModEntityTypes.ALBINO_KIWI_BABY_ENTITY, KiwiBabyEntity::createAttributes);
        Services.ATTRIBUTES.registerEntityAttributes(ModEntityTypes.FAT_KIWI_ENTITY, FatKiwiEntity::createAttributes);
        Services.ATTRIBUTES.registerEntityAttributes(ModEntityTypes.FATTER_KIWI_ENTITY, FatterKiwiEntity::createAttributes);
        Services.ATTRIBUTES.registerEntityAttributes(ModEntityTypes.FAT_ALBINO_KIWI_ENTITY, FatAlbinoKiwiEntity::createAttributes);
        Services.ATTRIBUTES.registerEntityAttributes(ModEntityTypes.FATTER_ALBINO_KIWI_ENTITY, FatterAlbinoKiwiEntity::createAttributes);
        Services.ATTRIBUTES.registerEntityAttributes(ModEntityTypes.KIWI_EGG_ENTITY, KiwiEggEntity::createAttributes);
        Services.ATTRIBUTES.registerEntityAttributes(ModEntityTypes.ALBINO_KIWI_EGG_ENTITY, AlbinoKiwiEggEntity::createAttributes);
    }
}
