// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.client.model.geom.builders;

/** The boxes of a part; their geometry only matters to drawing, which belongs to the game. */
public class CubeListBuilder {
  public static CubeListBuilder create() {
    return new CubeListBuilder();
  }

  public CubeListBuilder texOffs(int u, int v) {
    return this;
  }

  /**
   * Records no box, unlike Minecraft's builder.
   */
  public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth) {
    return this;
  }
}
