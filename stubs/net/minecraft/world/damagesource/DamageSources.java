// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.world.damagesource;

public class DamageSources {
  /**
   * A new typeless source each call; Minecraft reuses one.
   */
  public DamageSource generic() {
    return new DamageSource();
  }
}
