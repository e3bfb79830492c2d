/*
 * Holds the client registry helper, created through Services.load when this class is first
 * initialized.
 */
package doug.dougskiwimod.services;

import doug.dougskiwimod.services.types.client.IClientRegistryHelper;

public final class ServicesClient {

    public static final IClientRegistryHelper CLIENT_REGISTRY = Services.load(IClientRegistryHelper.class);

    private ServicesClient() {
    }
}
