/*
 * Reuses the fat kiwi model, including its dig head pose, under its own layer location,
 * fat_albino_kiwi_entity.
 */
package doug.dougskiwimod.client.model;

import doug.dougskiwimod.Constants;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;

/**
 * The fat kiwi shape, head pose included.
 */
public class FatAlbinoKiwiEntityModel extends FatKiwiEntityModel {
  public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(Constants.id("fat_albino_kiwi_entity"), "main");

  public FatAlbinoKiwiEntityModel(ModelPart root) {
    super(root);
  }
}
