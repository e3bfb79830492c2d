/*
 * Shapes the fat kiwi and poses its head while it digs. createBodyLayer feeds createKiwiLayer
 * larger sizes, and setupAnim takes the head's height and pitch from a FatKiwiEntityRenderState.
 * Any other state leaves the head as the base model left it.
 */
package doug.dougskiwimod.client.model;

import doug.dougskiwimod.Constants;
import doug.dougskiwimod.client.renderstate.FatKiwiEntityRenderState;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

/**
 * The kiwi shape, fat, with its head pivot at 17.5 so that a dig can lower and tilt it.
 */
public class FatKiwiEntityModel extends KiwiEntityModel {
  public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(Constants.id("fat_kiwi_entity"), "main");

  public FatKiwiEntityModel(ModelPart root) {
    super(root);
  }

  public static LayerDefinition createBodyLayer() {
    // Width 10, height 9 and legs of 2 put the leg tops at y 22 and the body top at 13. The head
    // pivot is at 17.5, which is where the head rests when no dig is running.
    return createKiwiLayer(10, 9, 2, 17.5F);
  }

  @Override
  public void setupAnim(LivingEntityRenderState state) {
    super.setupAnim(state);
    // The renderer has already added the 17.5 pivot to the position scale.
    if (state instanceof FatKiwiEntityRenderState renderState) {
      // These lines set the head's height and pitch outright rather than adding to them.
      // KiwiModTest expects 18.5 in the middle of a dig and 17.5 once the dig is over.
      this.head.y = renderState.headEatPositionScale;
      this.head.xRot = renderState.headEatAngleScale;
    }
  }
}
