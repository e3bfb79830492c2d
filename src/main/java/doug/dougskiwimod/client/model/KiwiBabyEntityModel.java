/*
 * Shapes the hatchling by passing the smallest sizes to KiwiEntityModel.createKiwiLayer. The
 * albino baby's model is baked from this layer too.
 */
package doug.dougskiwimod.client.model;

import doug.dougskiwimod.Constants;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;

/**
 * The kiwi shape at hatchling size.
 */
public class KiwiBabyEntityModel extends KiwiEntityModel {
  public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(Constants.id("kiwi_baby_entity"), "main");

  public KiwiBabyEntityModel(ModelPart root) {
    super(root);
  }

  public static LayerDefinition createBodyLayer() {
    // Width 4, height 4 and legs of 2 give a body from y 18 to 22. The head pivot at 19 places the
    // 4-tall head box from 15 to 19.
    return createKiwiLayer(4, 4, 2, 19.0F);
  }
}
