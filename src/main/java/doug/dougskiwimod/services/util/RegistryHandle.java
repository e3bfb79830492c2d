/*
 * Functional interface, which lets NeoForgeRegistryHelper return holder::get as a handle.
 */
package doug.dougskiwimod.services.util;

/**
 * A registered value, resolved on each call; it may only be read once registration has run.
 */
public interface RegistryHandle<T> {
    T get();
}
