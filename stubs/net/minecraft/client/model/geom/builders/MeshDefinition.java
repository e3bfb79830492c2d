// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.PartPose;

public class MeshDefinition {
  private final PartDefinition root = new PartDefinition(PartPose.ZERO);

  public PartDefinition getRoot() {
    return root;
  }
}
