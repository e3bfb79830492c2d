// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.client.model.geom;

public record PartPose(float x, float y, float z, float xRot, float yRot, float zRot) {
  public static final PartPose ZERO = offset(0.0F, 0.0F, 0.0F);

  public static PartPose offset(float x, float y, float z) {
    return new PartPose(x, y, z, 0.0F, 0.0F, 0.0F);
  }
}
