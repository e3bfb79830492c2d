/*
 * Declares nine entity types as static handles, each created by
 * Services.REGISTRY.registerEntityType from a registry name and a configured EntityType builder.
 * All the work happens in static initializers, which run once, in declaration order, the first
 * time the class is initialized. Every type uses the same category, size and eye height, so they
 * differ only in name and constructor.
 */
package doug.dougskiwimod.services.init;

import doug.dougskiwimod.entities.AlbinoKiwiBabyEntity;
import doug.dougskiwimod.entities.AlbinoKiwiEggEntity;
import doug.dougskiwimod.entities.FatAlbinoKiwiEntity;
import doug.dougskiwimod.entities.FatKiwiEntity;
import doug.dougskiwimod.entities.FatterAlbinoKiwiEntity;
import doug.dougskiwimod.entities.FatterKiwiEntity;
import doug.dougskiwimod.entities.KiwiBabyEntity;
import doug.dougskiwimod.entities.KiwiEggEntity;
import doug.dougskiwimod.entities.KiwiEntity;
import doug.dougskiwimod.services.Services;
import doug.dougskiwimod.services.util.RegistryHandle;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class ModEntityTypes {
    /**
     * Left empty on purpose: calling it forces class initialization, which runs every field
     * initializer below and so performs all nine registrations; after the first call further calls
     * do nothing.
     */
    public static void load() {
    }

    /**
     * The explicit type argument fixes T, so the returned handle is typed as
     * EntityType<FatterAlbinoKiwiEntity>. The builder makes a CREATURE entity with a 1.0 wide, 1.5
     * high hitbox and eyes at 1.0625, which is below the 1.5 top.
     */
    public static final RegistryHandle<EntityType<FatterAlbinoKiwiEntity>> FATTER_ALBINO_KIWI_ENTITY = Services.REGISTRY.<FatterAlbinoKiwiEntity>registerEntityType("fatter_albino_kiwi_entity",
            EntityType.Builder.<FatterAlbinoKiwiEntity>of(FatterAlbinoKiwiEntity::new, MobCategory.CREATURE)
                    .sized(1.0F,
                            1.5F)
                    .eyeHeight(1.0625F));

    public static final RegistryHandle<EntityType<FatAlbinoKiwiEntity>> FAT_ALBINO_KIWI_ENTITY = Services.REGISTRY.<FatAlbinoKiwiEntity>registerEntityType("fat_albino_kiwi_entity",
            EntityType.Builder.<FatAlbinoKiwiEntity>of(FatAlbinoKiwiEntity::new, MobCategory.CREATURE)
                    .sized(1.0F,
                            1.5F)
                    .eyeHeight(1.0625F));

    public static final RegistryHandle<EntityType<FatterKiwiEntity>> FATTER_KIWI_ENTITY = Services.REGISTRY.<FatterKiwiEntity>registerEntityType("fatter_kiwi_entity",
            EntityType.Builder.<FatterKiwiEntity>of(FatterKiwiEntity::new, MobCategory.CREATURE)
                    .sized(1.0F,
                            1.5F)
                    .eyeHeight(1.0625F));

    public static final RegistryHandle<EntityType<FatKiwiEntity>> FAT_KIWI_ENTITY = Services.REGISTRY.<FatKiwiEntity>registerEntityType("fat_kiwi_entity",
            EntityType.Builder.<FatKiwiEntity>of(FatKiwiEntity::new, MobCategory.CREATURE)
                    .sized(1.0F,
                            1.5F)
                    .eyeHeight(1.0625F));

    /**
     * The string is the registry name for this type; the constructor reference tells the builder
     * how to create new KiwiEntity instances.
     */
    public static final RegistryHandle<EntityType<KiwiEntity>> KIWI_ENTITY = Services.REGISTRY.<KiwiEntity>registerEntityType("kiwi_entity",
            EntityType.Builder.<KiwiEntity>of(KiwiEntity::new, MobCategory.CREATURE)
                    .sized(1.0F,
                            1.5F)
                    .eyeHeight(1.0625F));

    /**
     * The baby type uses the same 1.0 by 1.5 hitbox and 1.0625 eye height as the adult types, so
     * any change to baby sizing must be made here.
     */
    public static final RegistryHandle<EntityType<KiwiBabyEntity>> KIWI_BABY_ENTITY = Services.REGISTRY.<KiwiBabyEntity>registerEntityType("kiwi_baby_entity",
            EntityType.Builder.<KiwiBabyEntity>of(KiwiBabyEntity::new, MobCategory.CREATURE)
                    .sized(1.0F,
                            1.5F)
                    .eyeHeight(1.0625F));

    public static final RegistryHandle<EntityType<AlbinoKiwiBabyEntity>> ALBINO_KIWI_BABY_ENTITY = Services.REGISTRY.<AlbinoKiwiBabyEntity>registerEntityType("albino_kiwi_baby_entity",
            EntityType.Builder.<AlbinoKiwiBabyEntity>of(AlbinoKiwiBabyEntity::new, MobCategory.CREATURE)
                    .sized(1.0F,
                            1.5F)
                    .eyeHeight(1.0625F));

    /**
     * The egg types are built like the birds: CREATURE category, 1.0 by 1.5 hitbox and eye height
     * 1.0625.
     */
    public static final RegistryHandle<EntityType<KiwiEggEntity>> KIWI_EGG_ENTITY = Services.REGISTRY.<KiwiEggEntity>registerEntityType("kiwi_egg_entity",
            EntityType.Builder.<KiwiEggEntity>of(KiwiEggEntity::new, MobCategory.CREATURE)
                    .sized(1.0F,
                            1.5F)
                    .eyeHeight(1.0625F));

    /**
     * This is the last initializer, so its registration runs last of the nine when the class
     * initializes.
     */
    public static final RegistryHandle<EntityType<AlbinoKiwiEggEntity>> ALBINO_KIWI_EGG_ENTITY = Services.REGISTRY.<AlbinoKiwiEggEntity>registerEntityType("albino_kiwi_egg_entity",
            EntityType.Builder.<AlbinoKiwiEggEntity>of(AlbinoKiwiEggEntity::new, MobCategory.CREATURE)
                    .sized(1.0F,
                            1.5F)
                    .eyeHeight(1.0625F));
}
