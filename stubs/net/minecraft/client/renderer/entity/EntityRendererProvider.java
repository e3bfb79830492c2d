// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.client.renderer.entity;

import java.util.Map;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;

/** Makes the renderer of one entity type. */
public interface EntityRendererProvider<T extends Entity> {
  EntityRenderer<T, ?> create(Context context);

  /** What a renderer is made with: here, the registered model layers. */
  class Context {
    private final Map<ModelLayerLocation, LayerDefinition> layers;

    public Context(Map<ModelLayerLocation, LayerDefinition> layers) {
      this.layers = layers;
    }

    /** Bakes a registered layer into its parts; a layer nobody registered throws. */
    public ModelPart bakeLayer(ModelLayerLocation layer) {
      LayerDefinition definition = layers.get(layer);
      if (definition == null) {
        throw new IllegalArgumentException("No model for layer " + layer);
      }
      return definition.bakeRoot();
    }
  }
}
