/*
 * Holds one implementation of each common service, found through java.util.ServiceLoader. The
 * fields are filled when the class is first touched. For example, ModSounds' first registerSound
 * call loads the registry helper before anything registers.
 */
package doug.dougskiwimod.services;

import doug.dougskiwimod.Constants;
import doug.dougskiwimod.services.types.IEntityAttributesHelper;
import doug.dougskiwimod.services.types.IRegistryHelper;

import java.util.ServiceLoader;

/**
 * Common service holder. Each service is the implementation named in META-INF/services.
 */
public final class Services {

    /**
     * Field order matters here: REGISTRY is loaded before ATTRIBUTES, and a failure in either
     * stops the class from initializing.
     */
    public static final IRegistryHelper REGISTRY = load(IRegistryHelper.class);
    public static final IEntityAttributesHelper ATTRIBUTES = load(IEntityAttributesHelper.class);

    private Services() {
    }

    /**
     * Loads the first implementation on the class path; having none is a broken build, so it throws.
     */
    public static <T> T load(Class<T> type) {
        // If several implementations are listed, only the first one ServiceLoader finds is used.
        T service = ServiceLoader.load(type).findFirst()
                .orElseThrow(() -> new IllegalStateException("No implementation of " + type.getName()));
        Constants.LOG.debug("Loaded {} for {}", service, type.getName());
        return service;
    }
}
