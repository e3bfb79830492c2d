// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

/** One baked part: its pose and its children. */
public final class ModelPart {
  public float x;
  public float y;
  public float z;
  public float xRot;
  public float yRot;
  public float zRot;
  private final PartPose initialPose;
  private final Map<String, ModelPart> children;

  /**
   * Keeps no cubes; Minecraft's part also holds the boxes it draws.
   */
  public ModelPart(PartPose initialPose, Map<String, ModelPart> children) {
    this.initialPose = initialPose;
    this.children = children;
    resetPose();
  }

  public ModelPart getChild(String name) {
    ModelPart child = children.get(name);
    if (child == null) {
      throw new NoSuchElementException("Can't find part " + name);
    }
    return child;
  }

  public Stream<ModelPart> getAllParts() {
    return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::getAllParts));
  }

  public void resetPose() {
    x = initialPose.x();
    y = initialPose.y();
    z = initialPose.z();
    xRot = initialPose.xRot();
    yRot = initialPose.yRot();
    zRot = initialPose.zRot();
  }
}
