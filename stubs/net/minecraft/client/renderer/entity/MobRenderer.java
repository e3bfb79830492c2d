// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, S extends LivingEntityRenderState, M extends EntityModel<? super S>>
    extends EntityRenderer<T, S> {
  protected final M model;

  /**
   * shadowRadius is dropped; Minecraft's renderer keeps it for the shadow.
   */
  public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
    super(context);
    this.model = model;
  }

  public M getModel() {
    return model;
  }

  public abstract Identifier getTextureLocation(S state);

  @Override
  public void extractRenderState(T entity, S state, float partialTick) {
    super.extractRenderState(entity, state, partialTick);
    state.yRot = entity.getYRot();
    state.xRot = entity.getXRot();
    state.isBaby = entity.isBaby();
  }
}
