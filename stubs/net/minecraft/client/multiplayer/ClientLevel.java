// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

/** A client's copy of the world. */
public class ClientLevel extends Level {
  public ClientLevel() {
    super(true);
  }
}
