// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.Identifier;

/** Values by name, in the order they were registered. */
public class Registry<T> {
  private final Map<Identifier, T> values = new LinkedHashMap<>();

  public static <T> T register(Registry<? super T> registry, Identifier name, T value) {
    if (registry.values.putIfAbsent(name, value) != null) {
      throw new IllegalStateException("Duplicate registration " + name);
    }
    return value;
  }

  public T getValue(Identifier name) {
    return values.get(name);
  }

  public Set<Identifier> keySet() {
    return values.keySet();
  }
}
