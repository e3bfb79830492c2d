// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.resources;

/** A namespaced name, "namespace:path". */
public record Identifier(String namespace, String path) {
  /**
   * No character check; Minecraft throws on invalid names.
   */
  public static Identifier fromNamespaceAndPath(String namespace, String path) {
    return new Identifier(namespace, path);
  }

  public String getNamespace() {
    return namespace;
  }

  public String getPath() {
    return path;
  }

  @Override
  public String toString() {
    return namespace + ":" + path;
  }
}
