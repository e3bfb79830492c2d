/*
 * Shapes the widest kiwi by passing its own sizes to KiwiEntityModel.createKiwiLayer. All posing
 * is inherited.
 */
package doug.dougskiwimod.client.model;

import doug.dougskiwimod.Constants;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;

/**
 * The kiwi shape at its widest.
 */
public class FatterKiwiEntityModel extends KiwiEntityModel {
  public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(Constants.id("fatter_kiwi_entity"), "main");

  public FatterKiwiEntityModel(ModelPart root) {
    super(root);
  }

  public static LayerDefinition createBodyLayer() {
    // Width 12, height 10 and legs of 2 put the body between y 12 and 22, with the head pivot at
    // 16.
    return createKiwiLayer(12, 10, 2, 16.0F);
  }
}
