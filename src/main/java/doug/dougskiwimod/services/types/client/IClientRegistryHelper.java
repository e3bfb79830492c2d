/*
 * Client-side counterpart of the registry helper. Renderers and model layers are queued by the
 * register methods. Later the loader's events pass a registrar to the matching apply method, which
 * hands each queued entry over. Queuing must therefore happen before the apply calls.
 */
package doug.dougskiwimod.services.types.client;

import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

/**
 * Queues client registrations until the loader's events hand in a registrar.
 */
public interface IClientRegistryHelper {
    <T extends Entity> void registerEntityRenderer(EntityType<T> entityType, EntityRendererProvider<T> provider);

    /**
     * The layer definition is supplied lazily, so the mesh is built only when the registrar asks
     * for it.
     */
    void registerModelLayer(ModelLayerLocation layerLocation, Supplier<LayerDefinition> definitionSupplier);

    /**
     * Hands every queued renderer to the registrar, one register call per entity type.
     */
    void applyEntityRendererRegistrations(EntityRendererRegistrar registrar);

    /**
     * Hands every queued layer to the registrar with its definition supplier.
     */
    void applyModelLayerRegistrations(ModelLayerRegistrar registrar);

    /**
     * Generic, so only a method reference such as event::registerEntityRenderer can implement it.
     */
    interface EntityRendererRegistrar {
        <T extends Entity> void register(EntityType<T> entityType, EntityRendererProvider<T> provider);
    }

    /**
     * This interface has no type parameter, so a lambda can implement it as well as a method
     * reference.
     */
    interface ModelLayerRegistrar {
        void register(ModelLayerLocation layerLocation, Supplier<LayerDefinition> definitionSupplier);
    }
}
