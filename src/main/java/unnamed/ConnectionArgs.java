/*
 * Immutable holder of a name, a client builder and a client key, passed to ConnectionCallbacks2
 * and handed on when a connection fails.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

public final class ConnectionArgs {
    public final String name;
    public final Api.AbstractClientBuilder settings;
    public final Api.ClientKey listener;

    public ConnectionArgs(String name, Api.AbstractClientBuilder settings, Api.ClientKey listener) {
        this.name = name;
        this.settings = settings;
        this.listener = listener;
    }
}
