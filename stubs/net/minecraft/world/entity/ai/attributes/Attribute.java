// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
  private final String descriptionId;

  protected Attribute(String descriptionId) {
    this.descriptionId = descriptionId;
  }

  @Override
  public String toString() {
    return descriptionId;
  }
}
