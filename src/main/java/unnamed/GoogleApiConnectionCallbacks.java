/*
 * Connection callbacks for a ConnectionHolder. On connect they start sign-in with a request built
 * from the holder; on failure they either reset and try the next connection or report the failure,
 * while holding the holder's lock.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.locks.Lock;

public final class GoogleApiConnectionCallbacks implements ConnectedCallback, ConnectionFailureListener {
    public final ConnectionHolder owner;

    public GoogleApiConnectionCallbacks(ConnectionHolder connectionHolder) {
        this.owner = connectionHolder;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        ConnectionHolder connectionHolder = this.owner;
        // Settings and the sign-in connection must both be set before a connection can succeed.
        Checks.requireNotNull(connectionHolder.settings);
        SignInConnection signInConnection = connectionHolder.signInConnection;
        Checks.requireNotNull(signInConnection);
        signInConnection.start(new SignInRequestBuilder(connectionHolder));
    }

    @Override
    public final void onConnectionFailed(ConnectionResult2 connectionResult) {
        ConnectionHolder connectionHolder = this.owner;
        Lock lock2 = connectionHolder.lock;
        lock2.lock();
        try {
            // Retries only when the holder allows it and the result offers no resolution; a
            // resolvable failure always goes to onFailure.
            if (connectionHolder.canRetry && !connectionResult.hasResolution()) {
                connectionHolder.resetConnections();
                connectionHolder.connectNext();
            } else {
                connectionHolder.onFailure(connectionResult);
            }
        } finally {
            lock2.unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }
}
