/*
 * Keeps the kiwi baby model's parts and posing unchanged and adds only its own layer location,
 * albino_kiwi_baby_entity.
 */
package doug.dougskiwimod.client.model;

import doug.dougskiwimod.Constants;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;

/**
 * The kiwi baby shape; AlbinoKiwiBabyEntityRenderer bakes it from the kiwi baby layer.
 */
public class AlbinoKiwiBabyEntityModel extends KiwiBabyEntityModel {
  public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(Constants.id("albino_kiwi_baby_entity"), "main");

  public AlbinoKiwiBabyEntityModel(ModelPart root) {
    super(root);
  }
}
