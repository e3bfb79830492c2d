/*
 * Draws the kiwi baby from its baked model layer with a 0.3 shadow radius. The parent MobRenderer
 * fills a plain LivingEntityRenderState each frame, and one fixed texture is returned whatever the
 * state holds.
 */
package doug.dougskiwimod.client.renderer;

import doug.dougskiwimod.Constants;
import doug.dougskiwimod.client.model.KiwiBabyEntityModel;
import doug.dougskiwimod.entities.KiwiBabyEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class KiwiBabyEntityRenderer extends MobRenderer<KiwiBabyEntity, LivingEntityRenderState, KiwiBabyEntityModel> {
  private static final Identifier TEXTURE_LOCATION = Constants.id("textures/entity/kiwi_baby_java_texture.png");

  public Identifier getTextureLocation(LivingEntityRenderState state) {
    // The same texture for every baby, independent of the state.
    return TEXTURE_LOCATION;
  }

  public KiwiBabyEntityRenderer(EntityRendererProvider.Context context) {
    // KiwiBabyEntityModel.LAYER_LOCATION is also baked by the albino baby renderer. 0.3F is the
    // shadow radius.
    super(context, new KiwiBabyEntityModel(context.bakeLayer(KiwiBabyEntityModel.LAYER_LOCATION)), 0.3F);
  }

  @Override
  public LivingEntityRenderState createRenderState() {
    return new LivingEntityRenderState();
  }

  @Override
  public void extractRenderState(KiwiBabyEntity entity, LivingEntityRenderState state, float tickProgress) {
    // Adds nothing to the state beyond the parent's standard fields.
    super.extractRenderState(entity, state, tickProgress);
  }
}
