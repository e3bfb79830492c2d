/*
 * Common registration interface that Services resolves through ServiceLoader. It returns handles
 * rather than values, because the values are made later by the registry event.
 */
package doug.dougskiwimod.services.types;

import doug.dougskiwimod.services.util.RegistryHandle;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

/**
 * Registers the mod's common values under its namespace.
 */
public interface IRegistryHelper {
    <T extends Entity> RegistryHandle<EntityType<T>> registerEntityType(String name, EntityType.Builder<T> builder);

    /**
     * The name becomes the path of the sound's id under the mod id.
     */
    RegistryHandle<SoundEvent> registerSound(String name);
}
