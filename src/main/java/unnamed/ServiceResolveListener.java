package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

/** Resolves one found service below API 34 and hands the result to the discovery manager. */
public final class ServiceResolveListener implements NsdManager.ResolveListener {
    public final TvDiscoveryManager controller;
    public final String serviceType;

    public ServiceResolveListener(TvDiscoveryManager controller, String serviceType) {
        this.controller = controller;
        this.serviceType = serviceType;
    }

    @Override
    public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
        controller.messages.tryEmit("Unable to resolve " + serviceInfo.getServiceName() + " (" + errorCode + ")");
    }

    @Override
    public void onServiceResolved(NsdServiceInfo serviceInfo) {
        controller.addResolvedService(serviceType, serviceInfo);
    }
}
