/*
 * Draws the kiwi egg as a mob from its own baked model layer with a 0.6 shadow radius. The parent
 * fills a plain living-entity state, and one fixed texture is returned for every egg.
 */
package doug.dougskiwimod.client.renderer;

import doug.dougskiwimod.Constants;
import doug.dougskiwimod.client.model.KiwiEggEntityModel;
import doug.dougskiwimod.entities.KiwiEggEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class KiwiEggEntityRenderer extends MobRenderer<KiwiEggEntity, LivingEntityRenderState, KiwiEggEntityModel> {
  private static final Identifier TEXTURE_LOCATION = Constants.id("textures/entity/kiwi_egg_entity.png");

  public KiwiEggEntityRenderer(EntityRendererProvider.Context context) {
    // Bakes KiwiEggEntityModel.LAYER_LOCATION. The third argument is the shadow radius.
    super(context, new KiwiEggEntityModel(context.bakeLayer(KiwiEggEntityModel.LAYER_LOCATION)), 0.6F);
  }

  @Override
  public LivingEntityRenderState createRenderState() {
    return new LivingEntityRenderState();
  }

  public Identifier getTextureLocation(LivingEntityRenderState state) {
    // Ignores the state, so all eggs share this texture.
    return TEXTURE_LOCATION;
  }

  @Override
  public void extractRenderState(KiwiEggEntity entity, LivingEntityRenderState state, float tickProgress) {
    // Only the standard living-entity fields are filled.
    super.extractRenderState(entity, state, tickProgress);
  }
}
