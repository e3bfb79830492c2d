/*
 * Draws the fat kiwi with its own render state type that carries a head eating pose. Each frame
 * the entity's interpolated head values are copied into that state before the parent fills the
 * standard fields. The texture stays fixed.
 */
package doug.dougskiwimod.client.renderer;

import doug.dougskiwimod.Constants;
import doug.dougskiwimod.client.model.FatKiwiEntityModel;
import doug.dougskiwimod.client.renderstate.FatKiwiEntityRenderState;
import doug.dougskiwimod.entities.FatKiwiEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class FatKiwiEntityRenderer extends MobRenderer<FatKiwiEntity, LivingEntityRenderState, FatKiwiEntityModel> {
  private static final Identifier TEXTURE_LOCATION = Constants.id("textures/entity/fat_kiwi_entity.png");

  public Identifier getTextureLocation(LivingEntityRenderState state) {
    return TEXTURE_LOCATION;
  }

  public FatKiwiEntityRenderer(EntityRendererProvider.Context context) {
    // Uses a 0.3F shadow radius, smaller than the 0.6F of the other adult kiwi renderers.
    super(context, new FatKiwiEntityModel(context.bakeLayer(FatKiwiEntityModel.LAYER_LOCATION)), 0.3F);
  }

  @Override
  public LivingEntityRenderState createRenderState() {
    // The fat kiwi's own state, so that extractRenderState can fill in the dig head pose.
    return new FatKiwiEntityRenderState();
  }

  @Override
  public void extractRenderState(FatKiwiEntity entity, LivingEntityRenderState state, float tickProgress) {
    // Guards the cast, so a state of any other type keeps its default head values.
    if (state instanceof FatKiwiEntityRenderState renderState) {
      // Adds a fixed 17.5 offset to the entity's value. A returned 0 gives 17.5, and 2.5 gives
      // 20.0.
      renderState.headEatPositionScale = 17.5F + entity.getHeadEatPositionScale(tickProgress);
      renderState.headEatAngleScale = entity.getHeadEatAngleScale(tickProgress);
    }
    // Runs after the custom fields, so the parent fills the standard living-entity fields on the
    // same state.
    super.extractRenderState(entity, state, tickProgress);
  }
}
