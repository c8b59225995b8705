/*
 * Ties a network listener to a lifecycle by way of the app-wide NetworkMonitor. onStart adds the
 * listener to the monitor's set and asks the monitor to update. onStop removes it; if the set is
 * then empty while the monitor is registered, it unregisters the connectivity callback and clears
 * the registered flag. onDestroy does nothing. Both steps lock the monitor, so set changes and the
 * flag stay consistent.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.HashSet;

public final class NetworkLifecycleListener implements LifecycleListener {

    public final Context appContext;

    public final NetworkListener listener;

    public NetworkLifecycleListener(Context context, NetworkListener networkListener) {
        this.appContext = context.getApplicationContext();
        this.listener = networkListener;
    }

    @Override
    public final void onStart() {
        NetworkMonitor instance = NetworkMonitor.getInstance(this.appContext);
        NetworkListener networkListener = this.listener;
        synchronized (instance) {
            ((HashSet) instance.listeners).add(networkListener);
            // update runs inside the same lock, so it sees the listener that was just added.
            instance.update();
        }
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStop() {
        NetworkMonitor instance = NetworkMonitor.getInstance(this.appContext);
        NetworkListener networkListener = this.listener;
        synchronized (instance) {
            ((HashSet) instance.listeners).remove(networkListener);
            if (instance.registered && ((HashSet) instance.listeners).isEmpty()) {
                DiskCacheEditor editor = (DiskCacheEditor) instance.editor;
                final ConnectivityManager connectivityManager = (ConnectivityManager)
                        ((ManagerProvider) editor.managerProvider).get();
                connectivityManager.unregisterNetworkCallback((ConnectivityNetworkCallback) editor.callback);
                instance.registered = false;
            }
        }
    }
}
