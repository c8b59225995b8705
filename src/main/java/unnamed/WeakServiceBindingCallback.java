/*
 * Reports the outcome of a service binding back to a ConnectionHolder that it references only
 * weakly, so a pending callback does not keep the holder alive; once the holder is collected, the
 * report is dropped. The call is checked against the client's handler looper, and the holder's
 * state is then read and changed under the holder's lock.
 */
package unnamed;

import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;

public final class WeakServiceBindingCallback implements ClientCallbacks {

    public final WeakReference hostRef;
    public final ConnectionArgs connectionArgs;
    public final boolean dispatchFlag;

    public WeakServiceBindingCallback(ConnectionHolder connectionHolder, ConnectionArgs connectionArgs, boolean z) {
        this.hostRef = new WeakReference(connectionHolder);
        this.connectionArgs = connectionArgs;
        this.dispatchFlag = z;
    }

    @Override // unnamed.ClientCallbacks
    public final void onReportServiceBinding(com.google.android.gms.common.ConnectionResult connectionResult2) {
        ConnectionHolder connectionHolder = (ConnectionHolder) this.hostRef.get();
        if (connectionHolder == null) {
            return;
        }
        Lock lock = connectionHolder.lock;
        ClientState clientState = connectionHolder.client.state;
        FontCompat.checkStateWithMessage("onReportServiceBinding must be called on the GoogleApiClient handler thread", Looper.myLooper() == clientState.handlerLooper);
        lock.lock();
        try {
            // Only when checkStatus(0) holds, a failed binding is dispatched with the stored args
            // and flag, and the holder finishes if hasPending reports work left.
            if (connectionHolder.checkStatus(0)) {
                if (!connectionResult2.isSuccess()) {
                    connectionHolder.dispatchResult(connectionResult2, this.connectionArgs, this.dispatchFlag);
                }
                if (connectionHolder.hasPending()) {
                    connectionHolder.finish();
                }
            }
        } finally {
            lock.unlock();
        }
    }
}
