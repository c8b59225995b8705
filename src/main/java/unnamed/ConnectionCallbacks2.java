/*
 * Forwards connection callbacks to an attached ClientManager. Every callback first checks that
 * client has been set, so client must be assigned after construction and before the client
 * connects. Connection failures are handled under the manager's lock, together with the stored
 * args and the autoManage flag.
 */
package unnamed;

import android.os.Bundle;

public final class ConnectionCallbacks2 implements ClientCallbacks, ConnectionFailedListener {
    public final ConnectionArgs holder;
    public final boolean autoManage;
    /**
     * Not set by the constructor; it must be assigned from outside, otherwise each callback fails
     * its not-null check.
     */
    public ClientManager client;

    public ConnectionCallbacks2(ConnectionArgs holder, boolean autoManage) {
        this.holder = holder;
        this.autoManage = autoManage;
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        FontCompat.checkNotNullWithMessage(this.client, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        this.client.onConnected(connectionHint);
    }

    @Override
    public final void onConnectionFailed(com.google.android.gms.common.ConnectionResult result) {
        ConnectionArgs holder = this.holder;
        boolean autoManage = this.autoManage;
        FontCompat.checkNotNullWithMessage(this.client, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        ClientManager client = this.client;
        // Only failure handling holds the manager lock, and the finally block releases it even
        // when handleConnectionFailure throws.
        client.lock.lock();

        try {
            client.state.handleConnectionFailure(result, holder, autoManage);
        } finally {
            client.lock.unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        FontCompat.checkNotNullWithMessage(this.client, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        this.client.onConnectionSuspended(cause);
    }
}
