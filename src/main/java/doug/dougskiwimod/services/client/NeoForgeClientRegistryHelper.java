/*
 * Collects entity renderer and model layer registrations in two lists and later replays them, in
 * the order they were added, into a registrar passed to the matching apply method. Register calls
 * must come before that apply call, because entries added afterwards reach a registrar only if
 * apply runs again. The lists are never cleared or deduplicated, so calling apply twice, or
 * registering the same type twice, hands every such entry to the registrar again.
 */
package doug.dougskiwimod.services.client;

import doug.dougskiwimod.services.types.client.IClientRegistryHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public final class NeoForgeClientRegistryHelper implements IClientRegistryHelper {

    private final List<EntityRendererEntry<?>> entityRenderers = new ArrayList<>();
    private final List<ModelLayerEntry> modelLayers = new ArrayList<>();

    @Override
    public <T extends Entity> void registerEntityRenderer(EntityType<T> entityType, EntityRendererProvider<T> provider) {
        entityRenderers.add(new EntityRendererEntry<>(entityType, provider));
    }

    @Override
    public void registerModelLayer(ModelLayerLocation layerLocation, Supplier<LayerDefinition> definitionSupplier) {
        modelLayers.add(new ModelLayerEntry(layerLocation, definitionSupplier));
    }

    @Override
    public void applyEntityRendererRegistrations(EntityRendererRegistrar registrar) {
        // The wildcard list loses the entity type parameter, so each entry forwards itself; inside
        // the record T still links the type and the provider, and registrar.register type-checks
        // without a cast.
        for (EntityRendererEntry<?> entry : entityRenderers) {
            entry.register(registrar);
        }
    }

    @Override
    public void applyModelLayerRegistrations(ModelLayerRegistrar registrar) {
        for (ModelLayerEntry entry : modelLayers) {
            registrar.register(entry.location(), entry.supplier());
        }
    }

    /**
     * The generic record keeps EntityType<T> and EntityRendererProvider<T> bound to the same T, so
     * a renderer for one entity class cannot be stored against another entity type.
     */
    private record EntityRendererEntry<T extends Entity>(EntityType<T> entityType,
                                                         EntityRendererProvider<T> provider) {
        private void register(EntityRendererRegistrar registrar) {
            registrar.register(entityType, provider);
        }
    }

    private record ModelLayerEntry(ModelLayerLocation location, Supplier<LayerDefinition> supplier) {
        private void register(ModelLayerRegistrar registrar) {
            registrar.register(location, supplier);
        }
    }
}
