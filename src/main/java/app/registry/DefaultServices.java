/*
 * Holds one eagerly created shared instance reached through getInstance(); applySettings() hands
 * back the settings object it receives, unchanged.
 */
package app.registry;

import provider.ServiceProvider;

import settings.ClientSettings;

public class DefaultServices {
    private static final DefaultServices instance = new DefaultServices();

    public static DefaultServices getInstance() {
        return instance;
    }

    public ServiceProvider getProvider() {
        return null;
    }

    public ClientSettings applySettings(ClientSettings clientSettings) {
        return clientSettings;
    }
}
