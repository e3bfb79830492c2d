package doug.dougskiwimod.services.types;

import doug.dougskiwimod.services.util.RegistryHandle;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;

/**
 * Gives each entity type its attributes once the type exists.
 */
public interface IEntityAttributesHelper {
    <T extends LivingEntity> void registerEntityAttributes(RegistryHandle<EntityType<T>> entityType,
                                                           Supplier<AttributeSupplier.Builder> attributes);
}
