/*
 * Draws the albino kiwi egg as a mob from its own baked model layer, with a 0.6 shadow radius and
 * one fixed texture, using the parent's plain living-entity render state.
 */
package doug.dougskiwimod.client.renderer;

import doug.dougskiwimod.Constants;
import doug.dougskiwimod.client.model.AlbinoKiwiEggEntityModel;
import doug.dougskiwimod.entities.AlbinoKiwiEggEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class AlbinoKiwiEggEntityRenderer extends MobRenderer<AlbinoKiwiEggEntity, LivingEntityRenderState, AlbinoKiwiEggEntityModel> {
  private static final Identifier TEXTURE_LOCATION = Constants.id("textures/entity/albino_kiwi_egg_entity.png");

  public AlbinoKiwiEggEntityRenderer(EntityRendererProvider.Context context) {
    // The third argument is the shadow radius, twice the 0.3F used by the baby renderers.
    super(context, new AlbinoKiwiEggEntityModel(context.bakeLayer(AlbinoKiwiEggEntityModel.LAYER_LOCATION)), 0.6F);
  }

  @Override
  public LivingEntityRenderState createRenderState() {
    return new LivingEntityRenderState();
  }

  /**
   * Same texture for every state, so eggs show no per-entity variation.
   */
  public Identifier getTextureLocation(LivingEntityRenderState state) {
    return TEXTURE_LOCATION;
  }

  @Override
  public void extractRenderState(AlbinoKiwiEggEntity entity, LivingEntityRenderState state, float tickProgress) {
    // Fills only the standard fields through MobRenderer.
    super.extractRenderState(entity, state, tickProgress);
  }
}
