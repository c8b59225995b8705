/*
 * Base for API client types whose default methods all fail. getClientSettings and the connection
 * methods throw UnsupportedOperationException, while addRequest, getContext and getLooper throw a
 * NullPointerException through throw null, so a subclass must override whatever it supports.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ApiClient {
    /**
     * Weakly keyed, so an instance placed here drops out once nothing else references it.
     */
    public static final Set liveInstances = Collections.newSetFromMap(new WeakHashMap());

    public ApiPendingResult addRequest(ApiPendingResult apiPendingResult) {
        throw null;
    }

    public com.google.android.gms.common.ConnectionResult blockingConnect() {
        throw new UnsupportedOperationException((String) null);
    }

    public void connect() {
        throw new UnsupportedOperationException((String) null);
    }

    public void disconnect() {
        throw new UnsupportedOperationException((String) null);
    }

    public ScopedGoogleApiClient getClientSettings() {
        throw new UnsupportedOperationException();
    }

    public Context getContext() {
        throw null;
    }

    public Looper getLooper() {
        throw null;
    }

    public boolean isConnected() {
        throw new UnsupportedOperationException((String) null);
    }
}
