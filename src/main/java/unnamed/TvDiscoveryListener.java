package unnamed;
import unnamed.StringUtils2;
import unnamed.StringUtils;
import kotlin.jvm.internal.Intrinsics;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdManager.ServiceInfoCallback;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;

import java.util.Map;

/**
 * Discovery listener for a single service type. Found and lost services are recorded in the
 * controller's shared maps, keyed by type and name.
 */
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
        // Each successful start asks the controller for the next type, so service types are
        // started one after another rather than all at once.
        this.controller.startNextServiceType();
    }

    @Override
    public final void onDiscoveryStopped(String str) {
        str.getClass();
    }

    @Override
    public final void onServiceFound(NsdServiceInfo nsdServiceInfo) {
        nsdServiceInfo.getClass();
        if (Intrinsics.areEqual(nsdServiceInfo.getServiceType(), serviceType)) {
            // Service info callbacks are keyed by "<service type>|<service name>".
            final String sb = new StringBuilder(serviceType).append("|").append(nsdServiceInfo.getServiceName()).toString();
            // On API 34 and later, one service info callback is registered per type and name. The
            // containsKey check keeps a repeated find from registering a second callback.
            if (Build.VERSION.SDK_INT >= 34) {
                if (!controller.serviceCallbacks.containsKey(sb)) {
                    ResolveCallback serviceInfoCallback = new ResolveCallback(controller, sb, nsdServiceInfo, serviceType);
                    // The callback is stored before registering. On failure it is removed again,
                    // so a later find for the same name can try again.
                    controller.serviceCallbacks.put(sb, serviceInfoCallback);
                    try {
                        NsdServiceInfoCallbacks.register(controller.nsdManager, nsdServiceInfo, controller.executor, serviceInfoCallback);
                    } catch (Throwable th) {
                        controller.serviceCallbacks.remove(sb);
                        controller.logger.log("Unable to resolve " + nsdServiceInfo.getServiceName());
                    }
                }
                return;
            }
            // Below API 34, every find starts a fresh resolve. There is no duplicate check on this
            // path.
            controller.nsdManager.resolveService(nsdServiceInfo, new ServiceResolveListener(controller, serviceType));
        }
    }

    @Override
    public final void onServiceLost(NsdServiceInfo nsdServiceInfo) {
        nsdServiceInfo.getClass();
        final String sb = new StringBuilder(serviceType).append("|").append(nsdServiceInfo.getServiceName()).toString();
        // The callback entry is removed on every API level, but unregistering only happens on API
        // 34 and later.
        ServiceInfoCallback serviceInfoCallback = UiModeHelper.asServiceInfoCallback(controller.serviceCallbacks.remove(sb));
        if (serviceInfoCallback != null && Build.VERSION.SDK_INT >= 34) {
            try {
                NsdServiceInfoCallbacks.unregister(controller.nsdManager, serviceInfoCallback);
            } catch (Throwable th) {
                // Failures while unregistering are ignored.
            }
        }
        String serviceName = nsdServiceInfo.getServiceName();
        serviceName.getClass();
        String obj = StringUtils.trim(StringUtils2.replace(StringUtils2.replace(serviceName, "._androidtvremote2._tcp.local", "", true), "._androidtvremote._tcp.local", "", true)).toString();
        if (StringUtils.isBlank(obj)) {
            // If the derived display name fails the ho7.s0 check, the raw service name is used
            // instead.
            obj = serviceName;
        }
        Map map = controller.discoveredServices;
        v8 v8Var = new v8(nsdServiceInfo, serviceType, obj, (byte) 7);
        e1 e1Var = new e1(v8Var, (byte) 4);
        map.entrySet().removeIf(e1Var);
        controller.publishDevices();
    }

    @Override
    public final void onStartDiscoveryFailed(String str, int i) {
        str.getClass();
        // A failed start drops the listener stored under this service type.
        controller.discoveryListeners.remove(str);
        controller.logger.log("TV discovery failed (" + i + ")");
    }

    @Override
    public final void onStopDiscoveryFailed(String str, int i) {
        str.getClass();
        controller.logger.log("TV discovery stopped unexpectedly (" + i + ")");
    }
}
