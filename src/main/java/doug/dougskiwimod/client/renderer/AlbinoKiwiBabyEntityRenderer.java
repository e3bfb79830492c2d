/*
 * Draws the albino kiwi baby with a model built from the ordinary kiwi baby's layer, a 0.3 shadow
 * and one fixed texture. The parent MobRenderer fills a plain living-entity state each frame.
 */
package doug.dougskiwimod.client.renderer;

import doug.dougskiwimod.Constants;
import doug.dougskiwimod.client.model.AlbinoKiwiBabyEntityModel;
import doug.dougskiwimod.client.model.KiwiBabyEntityModel;
import doug.dougskiwimod.entities.AlbinoKiwiBabyEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

/**
 * クライアント側のアルビノ幼体。
 */
public class AlbinoKiwiBabyEntityRenderer extends MobRenderer<AlbinoKiwiBabyEntity, LivingEntityRenderState, AlbinoKiwiBabyEntityModel> {
  private static final Identifier TEXTURE_LOCATION = Constants.id("textures/entity/albino_kiwi_baby_java_texture.png");

  /**
   * Returns the same texture whatever the state holds, so albino babies never vary in look.
   */
  public Identifier getTextureLocation(LivingEntityRenderState state) {
    return TEXTURE_LOCATION;
  }

  public AlbinoKiwiBabyEntityRenderer(EntityRendererProvider.Context context) {
    // Bakes KiwiBabyEntityModel.LAYER_LOCATION rather than a layer of its own, so edits to that
    // layer change both kinds of baby. 0.3F is the shadow radius.
    super(context, new AlbinoKiwiBabyEntityModel(context.bakeLayer(KiwiBabyEntityModel.LAYER_LOCATION)), 0.3F);
  }

  @Override
  public LivingEntityRenderState createRenderState() {
    return new LivingEntityRenderState();
  }

  @Override
  public void extractRenderState(AlbinoKiwiBabyEntity entity, LivingEntityRenderState state, float tickProgress) {
    // Only the parent's standard living-entity fields reach the state.
    super.extractRenderState(entity, state, tickProgress);
  }
}
