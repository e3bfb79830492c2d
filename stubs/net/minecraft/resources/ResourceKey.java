// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.resources;

import net.minecraft.core.Registry;

/** The name of a value in one registry. */
public record ResourceKey<T>(Identifier registry, Identifier location) {
  public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registryKey, Identifier location) {
    return new ResourceKey<>(registryKey.location(), location);
  }

  public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier location) {
    return new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", "root"), location);
  }
}
