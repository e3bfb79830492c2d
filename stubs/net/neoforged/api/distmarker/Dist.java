// Stand-in for NeoForge 21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.neoforged.api.distmarker;

public enum Dist {
  CLIENT,
  DEDICATED_SERVER
}
