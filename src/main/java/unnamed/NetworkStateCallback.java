/*
 * Receives platform network callbacks and routes them by a mode byte fixed at construction; target
 * and extra mean different things per mode. Mode 0 keeps NetworkMonitor.isOnline current. It sets
 * the flag true when a network becomes available or gains the validated capability, then launches
 * a labelled task on the monitor's scope with the Application held in target. When a network is
 * lost it recomputes the flag from the active network. Other modes report to the
 * ConnectivityObserver in target, emitting a pair of internet reachability and connection type.
 */
package unnamed;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final Object extra;
    public final byte mode;
    public final Object target;

    public NetworkStateCallback(Object obj, Object obj2, byte b) {
        super();
        this.mode = b;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public void onAvailable(Network network) {
        // Only mode 0 handles availability; other modes fall back to the base callback's
        // behaviour.
        switch (mode) {
            case 0:
                network.getClass();
                AtomicBoolean atomicBoolean = NetworkMonitor.registered;
                NetworkMonitor.isOnline = true;
                // The flag is set before launching, so it is already true by the time the launched
                // task starts.
                CoroutineLauncher.launch(NetworkMonitor.scope, null, null, new SuspendingTask2((Application) this.target, "network-available", null, (byte) 12), 3);
                return;
            default:
                super.onAvailable(network);
                return;
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.mode) {
            case 0:
                network.getClass();
                networkCapabilities.getClass();
                // 16: NET_CAPABILITY_VALIDATED
                if (networkCapabilities.hasCapability(16)) {
                    AtomicBoolean atomicBoolean = NetworkMonitor.registered;
                    NetworkMonitor.isOnline = true;
                    CoroutineLauncher.launch(NetworkMonitor.scope, null, null, new SuspendingTask2((Application) this.target, "network-validated", null, (byte) 12), 3);
                    return;
                }
                return;
            default:
                network.getClass();
                networkCapabilities.getClass();
                // In this mode the capabilities passed in are converted directly, without asking
                // the connectivity manager again.
                ConnectivityObserver observer = (ConnectivityObserver) this.target;
                List list = NetworkProbe2.PROBE_URLS;
                InternetConnectionState connectionInfo = NetworkProbe2.toConnectionInfo(networkCapabilities);
                observer.updates.emit(new kotlin.Pair(connectionInfo.isInternetReachable(), connectionInfo.connectionType));
                return;
        }
    }

    @Override
    public final void onLost(Network network) {
        switch (this.mode) {
            case 0:
                network.getClass();
                AtomicBoolean atomicBoolean = NetworkMonitor.registered;
                // In mode 0, extra holds the ConnectivityManager. Another network may still be up
                // after this one is lost, so the active network's capabilities decide the new
                // state.
                ConnectivityManager connectivityManager = (ConnectivityManager) this.extra;
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                boolean z = false;
                // 12: NET_CAPABILITY_INTERNET
                if (networkCapabilities == null ? false : networkCapabilities.hasCapability(12)) {
                    z = true;
                }
                NetworkMonitor.isOnline = z;
                return;
            default:
                network.getClass();
                ConnectivityObserver observer = (ConnectivityObserver) this.target;
                List list = NetworkProbe2.PROBE_URLS;
                // Here extra is an AppUtilities whose primary field holds the ConnectivityManager;
                // state is re-read from the active network rather than from the network that was
                // lost.
                ConnectivityManager connectivityManager2 = (ConnectivityManager) ((AppUtilities) this.extra).primary;
                connectivityManager2.getClass();
                InternetConnectionState connectionInfo = NetworkProbe2.toConnectionInfo(connectivityManager2.getNetworkCapabilities(connectivityManager2.getActiveNetwork()));
                observer.updates.emit(new kotlin.Pair(connectionInfo.isInternetReachable(), connectionInfo.connectionType));
                return;
        }
    }
}
