/*
 * Receives network service discovery callbacks for one service type and keeps the shared
 * TvDiscoveryManager's device list and per-service callbacks in step. A found service of this
 * listener's type is resolved through a registered ServiceInfoCallback on API 34 and later, or
 * through resolveService on earlier versions. A lost service has its callback unregistered and its
 * devices removed, and then publishDevices runs. Starting discovery, or failing to start it, calls
 * discoverNextServiceType, so the manager moves through its service types one at a time.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdManager.ServiceInfoCallback;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;

import java.util.Map;

import kotlin.text.StringsKt;

public final class TvDiscoveryListener implements NsdManager.DiscoveryListener {
    public final TvDiscoveryManager controller;
    public final String serviceType;

    public TvDiscoveryListener(TvDiscoveryManager controller, String serviceType) {
        this.controller = controller;
        this.serviceType = serviceType;
    }

    @Override
    public final void onDiscoveryStarted(String str) {
        str.getClass();
        this.controller.discoverNextServiceType();
    }

    @Override
    public final void onDiscoveryStopped(String str) {
        str.getClass();
    }

    @Override
    public final void onServiceFound(NsdServiceInfo nsdServiceInfo) {
        nsdServiceInfo.getClass();
        // Services reported with a different type are ignored.
        if (Intrinsics.areEqual(nsdServiceInfo.getServiceType(), serviceType)) {
            // Service info callbacks are keyed by "<service type>|<service name>".
            final String sb = new StringBuilder(serviceType).append("|").append(nsdServiceInfo.getServiceName()).toString();
            if (Build.VERSION.SDK_INT >= 34) {
                // The key guard registers at most one callback per service. The map entry is added
                // before registering, so a repeated found event during registration is also
                // skipped, and it is removed again if registration throws, so a later find can
                // retry.
                if (!controller.serviceInfoCallbacks.containsKey(sb)) {
                    ResolveCallback serviceInfoCallback = new ResolveCallback(controller, sb, nsdServiceInfo, serviceType);
                    controller.serviceInfoCallbacks.put(sb, serviceInfoCallback);
                    try {
                        controller.nsdManager.registerServiceInfoCallback(nsdServiceInfo, controller.executor, serviceInfoCallback);
                    } catch (Throwable th) {
                        controller.serviceInfoCallbacks.remove(sb);
                        controller.messages.tryEmit("Unable to resolve " + nsdServiceInfo.getServiceName());
                    }
                }
                return;
            }
            // Before API 34, each found event starts a new resolve with a fresh listener.
            controller.nsdManager.resolveService(nsdServiceInfo, new ServiceResolveListener(controller, serviceType));
        }
    }

    @Override
    public final void onServiceLost(NsdServiceInfo nsdServiceInfo) {
        nsdServiceInfo.getClass();
        final String sb = new StringBuilder(serviceType).append("|").append(nsdServiceInfo.getServiceName()).toString();
        ServiceInfoCallback serviceInfoCallback = (ServiceInfoCallback) controller.serviceInfoCallbacks.remove(sb);
        // The map entry is removed on every SDK, but unregistering only happens on API 34 and
        // later, where callbacks are registered.
        if (serviceInfoCallback != null && Build.VERSION.SDK_INT >= 34) {
            try {
                controller.nsdManager.unregisterServiceInfoCallback(serviceInfoCallback);
            } catch (Throwable th) {
                // Failures while unregistering are ignored.
            }
        }
        String serviceName = nsdServiceInfo.getServiceName();
        serviceName.getClass();
        // Both suffixes are removed ignoring case and the rest is trimmed, so "Living
        // Room._androidtvremote2._tcp.local" becomes "Living Room".
        String obj = StringsKt.trim((CharSequence) StringsKt.replace(StringsKt.replace(serviceName, "._androidtvremote2._tcp.local", "", true), "._androidtvremote._tcp.local", "", true)).toString();
        if (StringsKt.isBlank(obj)) {
            // If the derived display name is blank, the raw service name is used
            // instead.
            obj = serviceName;
        }
        Map<Object, Object> map = controller.devices;
        final String displayName = obj;
        // Drops the devices this service announced: same service name, type and shown name.
        map.entrySet().removeIf(entry -> {
            Device device = (Device) entry.getValue();
            return device.serviceName.equals(nsdServiceInfo.getServiceName()) && serviceType.equals(device.serviceType)
                    && device.name.equals(displayName);
        });
        controller.publishDevices();
    }

    @Override
    public final void onStartDiscoveryFailed(String str, int i) {
        str.getClass();
        // The listener for the failed type is dropped from the manager's map, then discovery moves
        // on so that one failing type does not halt the rest.
        controller.discoveryListeners.remove(str);
        controller.messages.tryEmit("TV discovery failed (" + i + ")");
        this.controller.discoverNextServiceType();
    }

    @Override
    public final void onStopDiscoveryFailed(String str, int i) {
        str.getClass();
        // Only reported; the manager's maps are left unchanged.
        controller.messages.tryEmit("TV discovery stopped unexpectedly (" + i + ")");
    }
}
