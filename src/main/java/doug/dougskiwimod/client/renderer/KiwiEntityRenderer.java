/*
 * Draws the plain kiwi from its own baked model layer with a 0.6 shadow radius. MobRenderer fills
 * a plain LivingEntityRenderState each frame, and the texture is the same for every kiwi.
 */
package doug.dougskiwimod.client.renderer;

import doug.dougskiwimod.Constants;
import doug.dougskiwimod.client.model.KiwiEntityModel;
import doug.dougskiwimod.entities.KiwiEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class KiwiEntityRenderer extends MobRenderer<KiwiEntity, LivingEntityRenderState, KiwiEntityModel> {
  private static final Identifier TEXTURE_LOCATION = Constants.id("textures/entity/kiwi_entity.png");

  public Identifier getTextureLocation(LivingEntityRenderState state) {
    // Returns the same texture whatever the state holds.
    return TEXTURE_LOCATION;
  }

  public KiwiEntityRenderer(EntityRendererProvider.Context context) {
    // Bakes KiwiEntityModel.LAYER_LOCATION. 0.6F is the shadow radius.
    super(context, new KiwiEntityModel(context.bakeLayer(KiwiEntityModel.LAYER_LOCATION)), 0.6F);
  }

  @Override
  public LivingEntityRenderState createRenderState() {
    return new LivingEntityRenderState();
  }

  @Override
  public void extractRenderState(KiwiEntity entity, LivingEntityRenderState state, float tickProgress) {
    // Only the parent's standard fields reach the state.
    super.extractRenderState(entity, state, tickProgress);
  }
}
