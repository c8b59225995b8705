package unnamed;

import android.os.Bundle;

/**
 * One state of a Google API client connection (play-services' client state machine as R8 copied it): told when the
 * connection comes up, is suspended or fails, asked to run a call, to disconnect, to restore saved state and whether
 * it is usable. CompositeHandler's connecting and disconnected states implement it. Which member each obfuscated
 * method was is not in the tree; the grouping follows CompositeHandler's bodies.
 */
public interface StateCallback {
    void onConnected();

    void restoreState(Bundle bundle);

    void onTrimMemory(int cause);

    void onConnectionFailure(com.google.android.gms.common.ConnectionResult result, ConnectionArgs api, boolean optional);

    ApiPendingResult requireConnected(ApiPendingResult call);

    void disconnectAll();

    boolean isEnabled();

    void release();
}
