/*
 * Reuses the fatter kiwi model unchanged under its own layer location, fatter_albino_kiwi_entity.
 */
package doug.dougskiwimod.client.model;

import doug.dougskiwimod.Constants;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;

/**
 * The fatter kiwi shape.
 */
public class FatterAlbinoKiwiEntityModel extends FatterKiwiEntityModel {
  public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(Constants.id("fatter_albino_kiwi_entity"), "main");

  public FatterAlbinoKiwiEntityModel(ModelPart root) {
    super(root);
  }
}
