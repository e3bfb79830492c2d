/*
 * Draws the fatter kiwi from its own baked model layer with a 0.6 shadow radius. The parent
 * MobRenderer fills a plain LivingEntityRenderState, and one fixed texture is used for every
 * entity.
 */
package doug.dougskiwimod.client.renderer;

import doug.dougskiwimod.Constants;
import doug.dougskiwimod.client.model.FatterKiwiEntityModel;
import doug.dougskiwimod.entities.FatterKiwiEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class FatterKiwiEntityRenderer extends MobRenderer<FatterKiwiEntity, LivingEntityRenderState, FatterKiwiEntityModel> {
  private static final Identifier TEXTURE_LOCATION = Constants.id("textures/entity/fatter_kiwi_entity.png");

  public Identifier getTextureLocation(LivingEntityRenderState state) {
    // Ignores the state, so every fatter kiwi shows the same texture.
    return TEXTURE_LOCATION;
  }

  public FatterKiwiEntityRenderer(EntityRendererProvider.Context context) {
    // Bakes FatterKiwiEntityModel.LAYER_LOCATION. 0.6F is the shadow radius.
    super(context, new FatterKiwiEntityModel(context.bakeLayer(FatterKiwiEntityModel.LAYER_LOCATION)), 0.6F);
  }

  @Override
  public LivingEntityRenderState createRenderState() {
    return new LivingEntityRenderState();
  }

  @Override
  public void extractRenderState(FatterKiwiEntity entity, LivingEntityRenderState state, float tickProgress) {
    // Only the standard living-entity fields are filled.
    super.extractRenderState(entity, state, tickProgress);
  }
}
