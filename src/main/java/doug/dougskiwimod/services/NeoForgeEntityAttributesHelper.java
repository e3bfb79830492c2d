/*
 * Collects attribute factories per entity type and delivers them when the game asks for them.
 * registerEntityAttributes stores the handle and factory unresolved. Later,
 * onEntityAttributeCreation resolves each handle to its type, builds the attributes and puts them
 * on the event. The map is static, so whichever instance Services loaded and the static event
 * handler share one store.
 */
package doug.dougskiwimod.services;

import doug.dougskiwimod.services.types.IEntityAttributesHelper;
import doug.dougskiwimod.services.util.RegistryHandle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

/**
 * Keeps each handle with its attribute factory until EntityAttributeCreationEvent, when both are
 * resolved; KiwiMod hands onEntityAttributeCreation to the mod bus.
 */
public final class NeoForgeEntityAttributesHelper implements IEntityAttributesHelper {
    /**
     * A LinkedHashMap keeps registration order. Registering the same handle twice replaces the
     * earlier factory.
     */
    private static final Map<RegistryHandle<? extends EntityType<? extends LivingEntity>>, Supplier<AttributeSupplier.Builder>> ATTRIBUTES = new LinkedHashMap<>();

    @Override
    public <T extends LivingEntity> void registerEntityAttributes(RegistryHandle<EntityType<T>> entityType,
                                                                  Supplier<AttributeSupplier.Builder> attributes) {
        // Nothing is resolved here, because the type may not exist yet. Both the handle and the
        // builder are read only inside the event.
        ATTRIBUTES.put(entityType, attributes);
    }

    public static void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
        // Each firing resolves every handle and builds a fresh AttributeSupplier from its factory.
        ATTRIBUTES.forEach((entityType, attributes) -> event.put(entityType.get(), attributes.get().build()));
    }
}
