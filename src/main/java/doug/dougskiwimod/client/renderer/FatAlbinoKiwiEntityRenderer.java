/*
 * Draws the fat albino kiwi. The constructor bakes its model from
 * FatAlbinoKiwiEntityModel.LAYER_LOCATION, the parent MobRenderer fills a plain
 * LivingEntityRenderState each frame, and one fixed texture serves every entity.
 */
package doug.dougskiwimod.client.renderer;

import doug.dougskiwimod.Constants;
import doug.dougskiwimod.client.model.FatAlbinoKiwiEntityModel;
import doug.dougskiwimod.entities.FatAlbinoKiwiEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

/**
 * クライアント側の脂肪アルビノキウイエンティティ。
 */
public class FatAlbinoKiwiEntityRenderer extends MobRenderer<FatAlbinoKiwiEntity, LivingEntityRenderState, FatAlbinoKiwiEntityModel> {
  /**
   * Resolves to dougskiwimod:textures/entity/fat_albino_kiwi_entity.png through Constants.id.
   */
  private static final Identifier TEXTURE_LOCATION = Constants.id("textures/entity/fat_albino_kiwi_entity.png");

  /**
   * 脂肪アルビノキウイのテクスチャ位置を返す。
   */
  public Identifier getTextureLocation(LivingEntityRenderState state) {
    return TEXTURE_LOCATION;
  }

  public FatAlbinoKiwiEntityRenderer(EntityRendererProvider.Context context) {
    // 0.6F is the shadow radius passed to MobRenderer.
    super(context, new FatAlbinoKiwiEntityModel(context.bakeLayer(FatAlbinoKiwiEntityModel.LAYER_LOCATION)), 0.6F);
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
  public void extractRenderState(FatAlbinoKiwiEntity entity, LivingEntityRenderState state, float tickProgress) {
    // Only the parent's fields are filled, since the state is a plain LivingEntityRenderState.
    super.extractRenderState(entity, state, tickProgress);
  }
}
