/*
 * Provider that builds one of two clients from an Application held in an InstanceHolder and a
 * config taken from a SingletonProvider, chosen by the kind byte fixed at construction. Kind 0
 * yields a ServiceClient and any other kind a ClientFactory. Each get call asks the dependency
 * provider again and builds a new client.
 */
package unnamed;

import android.app.Application;

public final class ProviderFactory3 implements Provider5 {
    public final byte kind;
    public final InstanceHolder appProvider;
    public final SingletonProvider dependencyProvider;

    public ProviderFactory3(InstanceHolder instanceHolder, SingletonProvider singletonProvider, byte b) {
        this.kind = b;
        this.appProvider = instanceHolder;
        this.dependencyProvider = singletonProvider;
    }

    public ClientFactory createDefault() {
        Application application = (Application) this.appProvider.info;
        ClientConfig clientConfig = (ClientConfig) this.dependencyProvider.get();
        // The ClientFactory gets the fixed arguments 8 and false along with the application and
        // config.
        return new ClientFactory(application, clientConfig, (byte) 8, false);
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                Application application = (Application) this.appProvider.info;
                ServiceConfig serviceConfig = (ServiceConfig) this.dependencyProvider.get();
                return new ServiceClient(application, serviceConfig);
            }
            default:
                return createDefault();
        }
    }
}
