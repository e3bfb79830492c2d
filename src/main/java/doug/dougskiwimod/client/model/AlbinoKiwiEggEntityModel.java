/*
 * Reuses the kiwi egg model unchanged under its own layer location, albino_kiwi_egg_entity.
 */
package doug.dougskiwimod.client.model;

import doug.dougskiwimod.Constants;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;

/**
 * The kiwi egg shape.
 */
public class AlbinoKiwiEggEntityModel extends KiwiEggEntityModel {
  public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(Constants.id("albino_kiwi_egg_entity"), "main");

  public AlbinoKiwiEggEntityModel(ModelPart root) {
    super(root);
  }
}
