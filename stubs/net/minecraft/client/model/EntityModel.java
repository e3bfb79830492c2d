// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

public abstract class EntityModel<T extends EntityRenderState> {
  protected final ModelPart root;

  protected EntityModel(ModelPart root) {
    this.root = root;
  }

  public ModelPart root() {
    return root;
  }

  /** Puts every part back in its baked pose; a model moves its parts from the state after this. */
  public void setupAnim(T state) {
    root.getAllParts().forEach(ModelPart::resetPose);
  }
}
