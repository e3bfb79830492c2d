// Stand-in for NeoForge 21.11 (stubs/, no part of the mod): only what the mod calls, plain behaviour.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.IEventBus;

/** Holds a mod's values for one registry until that registry's RegisterEvent. */
public class DeferredRegister<T> {
  private final ResourceKey<? extends Registry<T>> registryKey;
  private final String namespace;
  private final List<Entry<T, ?>> entries = new ArrayList<>();

  private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
    this.registryKey = registryKey;
    this.namespace = namespace;
  }

  public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
    return new DeferredRegister<>(registryKey, namespace);
  }

  public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
    DeferredHolder<T, I> holder = new DeferredHolder<>(
        ResourceKey.create(registryKey, Identifier.fromNamespaceAndPath(namespace, name)));
    // Duplicate names are accepted here; the game's register throws for a name already used, and
    // for any entry added after registration.
    entries.add(new Entry<>(holder, supplier));
    return holder;
  }

  public void register(IEventBus bus) {
    bus.addListener(RegisterEvent.class, this::addEntries);
  }

  /** For its own registry only: makes each value in order, registers it and binds its holder. */
  private void addEntries(RegisterEvent event) {
    Registry<T> registry = event.getRegistry(registryKey);
    if (registry != null) {
      entries.forEach(entry -> entry.bind(registry));
    }
  }

  private record Entry<T, I extends T>(DeferredHolder<T, I> holder, Supplier<? extends I> supplier) {
    private void bind(Registry<T> registry) {
      I value = supplier.get();
      Registry.register(registry, holder.getKey().location(), value);
      holder.bind(value);
    }
  }
}
