// Stand-in for Minecraft 1.21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.minecraft.tags;

import java.util.Set;

/** A named set of values; here the set is given in code rather than read from data. */
public final class TagKey<T> {
  private final Set<T> values;

  TagKey(Set<T> values) {
    this.values = values;
  }

  public boolean contains(T value) {
    return values.contains(value);
  }
}
