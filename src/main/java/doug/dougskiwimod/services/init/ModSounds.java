/*
 * Declares the mod's nine sound events, three for each of the kiwi, fat kiwi and fatter kiwi. Each
 * field asks Services.REGISTRY for a registration and keeps the returned handle. Handles yield the
 * SoundEvent only after the sound registry event. KiwiMod calls load before attaching the register
 * to the bus, so every field has queued its sound in time.
 */
package doug.dougskiwimod.services.init;

import doug.dougskiwimod.services.Services;
import doug.dougskiwimod.services.util.RegistryHandle;

import net.minecraft.sounds.SoundEvent;

/**
 * Every sound event registers from a static field initializer; sounds.json names each one's files.
 */
public final class ModSounds {
    private ModSounds() {
    }

    /**
     * Intentionally empty. Calling it forces class initialization, so every field below registers.
     */
    public static void load() {
    }

    /**
     * Field initializers run top to bottom, so sounds register in this order. KiwiModTest checks
     * exactly that order, from kiwi_ambient to fatter_kiwi_death. Each name becomes the path of
     * dougskiwimod:<name>.
     */
    public static final RegistryHandle<SoundEvent> KIWI_AMBIENT = Services.REGISTRY.registerSound("kiwi_ambient");
    public static final RegistryHandle<SoundEvent> KIWI_HURT = Services.REGISTRY.registerSound("kiwi_hurt");
    public static final RegistryHandle<SoundEvent> KIWI_DEATH = Services.REGISTRY.registerSound("kiwi_death");
    public static final RegistryHandle<SoundEvent> FAT_KIWI_AMBIENT = Services.REGISTRY.registerSound("fat_kiwi_ambient");
    public static final RegistryHandle<SoundEvent> FAT_KIWI_HURT = Services.REGISTRY.registerSound("fat_kiwi_hurt");
    public static final RegistryHandle<SoundEvent> FAT_KIWI_DEATH = Services.REGISTRY.registerSound("fat_kiwi_death");
    public static final RegistryHandle<SoundEvent> FATTER_KIWI_AMBIENT = Services.REGISTRY.registerSound("fatter_kiwi_ambient");
    public static final RegistryHandle<SoundEvent> FATTER_KIWI_HURT = Services.REGISTRY.registerSound("fatter_kiwi_hurt");
    public static final RegistryHandle<SoundEvent> FATTER_KIWI_DEATH = Services.REGISTRY.registerSound("fatter_kiwi_death");
}
