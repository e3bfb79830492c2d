// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;

/** Turns an entity into a render state each frame; drawing it belongs to the game. */
public abstract class EntityRenderer<T extends Entity, S extends EntityRenderState> {
  protected EntityRenderer(EntityRendererProvider.Context context) {
  }

  public abstract S createRenderState();

  public final S createRenderState(T entity, float partialTick) {
    S state = createRenderState();
    extractRenderState(entity, state, partialTick);
    return state;
  }

  /**
   * Fills only ageInTicks; Minecraft also fills position and entity type.
   */
  public void extractRenderState(T entity, S state, float partialTick) {
    state.ageInTicks = entity.tickCount + partialTick;
  }
}
