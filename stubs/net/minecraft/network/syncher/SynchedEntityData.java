// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.network.syncher;

public class SynchedEntityData {
  /** Collects an entity's synced values; this mod defines none of its own. */
  public static class Builder {
  }
}
