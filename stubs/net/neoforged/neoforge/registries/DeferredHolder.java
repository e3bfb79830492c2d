// Stand-in for NeoForge 21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;

/** A registry value that exists once its RegisterEvent has run. */
public class DeferredHolder<R, T extends R> implements Supplier<T> {
  private final ResourceKey<R> key;
  private T value;

  DeferredHolder(ResourceKey<R> key) {
    this.key = key;
  }

  public ResourceKey<R> getKey() {
    return key;
  }

  void bind(T value) {
    this.value = value;
  }

  @Override
  public T get() {
    // IllegalStateException here; the game throws NullPointerException for an unbound value.
    if (value == null) {
      throw new IllegalStateException("Registry value not present yet: " + key.location());
    }
    return value;
  }
}
