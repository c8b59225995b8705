/*
 * Relays a service call's outcome to its owner. Success reports RESULT_SUCCESS to the owner's
 * connection callbacks and returns true. Failure hands the given result first to those callbacks
 * and then to the owner's onConnectionFailed.
 */
package unnamed;

import android.os.Bundle;

public final class ConnectionFailureHandler extends ServiceCallback {
    public final RemoteConnectable owner;

    public ConnectionFailureHandler(RemoteConnectable remoteConnectable, int i, Bundle bundle) {
        super(remoteConnectable, i, bundle);
        this.owner = remoteConnectable;
    }

    @Override
    public final boolean handleSuccess() {
        this.owner.connectionCallbacks.onConnectionResult(com.google.android.gms.common.ConnectionResult.RESULT_SUCCESS);
        return true;
    }

    @Override
    public final void handleFailure(com.google.android.gms.common.ConnectionResult connectionResult2) {
        RemoteConnectable remoteConnectable = this.owner;
        remoteConnectable.connectionCallbacks.onConnectionResult(connectionResult2);
        remoteConnectable.onConnectionFailed(connectionResult2);
    }
}
