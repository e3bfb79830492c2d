// Stand-in for NeoForge 21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.Event;

/** Posted once for each registry, for the mod to put its values into it. */
public class RegisterEvent extends Event {
  private final ResourceKey<? extends Registry<?>> registryKey;
  private final Registry<?> registry;

  public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey, Registry<?> registry) {
    this.registryKey = registryKey;
    this.registry = registry;
  }

  /** The registry this event is for, if it is the one asked for; otherwise null. */
  @SuppressWarnings("unchecked")
  public <T> Registry<T> getRegistry(ResourceKey<? extends Registry<T>> key) {
    return key.equals(registryKey) ? (Registry<T>) registry : null;
  }
}
