// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.util;

public final class Mth {
  public static final float DEG_TO_RAD = (float) (Math.PI / 180.0);

  /**
   * Exact, unlike Minecraft's table lookup.
   */
  public static float sin(float value) {
    return (float) Math.sin(value);
  }
}
