/*
 * Draws the fatter albino kiwi from its own baked layer with a 0.6 shadow radius. MobRenderer
 * fills a plain living-entity state, and one fixed texture is returned for every entity.
 */
package doug.dougskiwimod.client.renderer;

import doug.dougskiwimod.Constants;
import doug.dougskiwimod.client.model.FatterAlbinoKiwiEntityModel;
import doug.dougskiwimod.entities.FatterAlbinoKiwiEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

/**
 * クライアント側の肥大アルビノキウイエンティティ。
 */
public class FatterAlbinoKiwiEntityRenderer extends MobRenderer<FatterAlbinoKiwiEntity, LivingEntityRenderState, FatterAlbinoKiwiEntityModel> {
  /**
   * Resolved in the mod's namespace through Constants.id, giving
   * dougskiwimod:textures/entity/fatter_albino_kiwi_entity.png.
   */
  private static final Identifier TEXTURE_LOCATION = Constants.id("textures/entity/fatter_albino_kiwi_entity.png");

  /**
   * 肥大アルビノキウイのテクスチャ位置を返す。
   */
  public Identifier getTextureLocation(LivingEntityRenderState state) {
    return TEXTURE_LOCATION;
  }

  public FatterAlbinoKiwiEntityRenderer(EntityRendererProvider.Context context) {
    // The model is created here from the layer the context bakes for
    // FatterAlbinoKiwiEntityModel.LAYER_LOCATION.
    super(context, new FatterAlbinoKiwiEntityModel(context.bakeLayer(FatterAlbinoKiwiEntityModel.LAYER_LOCATION)), 0.6F);
  }

  /**
   * レンダー状態を生成する。
   */
  @Override
  public LivingEntityRenderState createRenderState() {
    return new LivingEntityRenderState();
  }

  /**
   * レンダー状態にエンティティ情報を反映する。
   */
  @Override
  public void extractRenderState(FatterAlbinoKiwiEntity entity, LivingEntityRenderState state, float tickProgress) {
    // Nothing beyond the parent's standard living-entity fields goes into the state.
    super.extractRenderState(entity, state, tickProgress);
  }
}
