package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.util.Collection;

/**
 * Callback for resolving one service. Failure, unregistration and loss all remove its entry from
 * the owner's serviceCallbacks under registrationKey.
 */
public final class ResolveCallback implements NsdManager.ServiceInfoCallback {
  public final TvDiscoveryManager owner;
  
  public final String registrationKey;
  
  public final NsdServiceInfo serviceInfo;
  
  public final String serviceKey;
  
  public ResolveCallback(TvDiscoveryManager paramTvDiscoveryManager, String paramString1, NsdServiceInfo paramNsdServiceInfo, String paramString2) {
    this.owner = paramTvDiscoveryManager;
    this.registrationKey = paramString1;
    this.serviceInfo = paramNsdServiceInfo;
    this.serviceKey = paramString2;
  }
  
  public final void onServiceInfoCallbackRegistrationFailed(int paramInt) {
    TvDiscoveryManager tvDiscoveryManager = this.owner;
    tvDiscoveryManager.serviceCallbacks.remove(this.registrationKey);
    // The log line holds the service name and the platform error code, for example "Unable to
    // resolve tv (3)".
    StringBuilder stringBuilder = (new StringBuilder("Unable to resolve ")).append(this.serviceInfo.getServiceName()).append(" (").append(paramInt).append(")");
    String str = stringBuilder.toString();
    tvDiscoveryManager.logger.log(str);
  }
  
  public final void onServiceInfoCallbackUnregistered() {
    TvDiscoveryManager tvDiscoveryManager = this.owner;
    tvDiscoveryManager.serviceCallbacks.remove(this.registrationKey);
  }
  
  public final void onServiceLost() {
    TvDiscoveryManager tvDiscoveryManager = this.owner;
    tvDiscoveryManager.serviceCallbacks.remove(this.registrationKey);
    // Matching entries are also dropped from discoveredServices, and the device list is then
    // republished.
    Collection collection = tvDiscoveryManager.discoveredServices.entrySet();
    NsdServiceInfo nsdServiceInfo = this.serviceInfo;
    String str = this.serviceKey;
    SwitchingCallback switchingCallback = new SwitchingCallback(nsdServiceInfo, str, (byte)22);
    collection.removeIf(new TypeMatchPredicate(switchingCallback, (byte)3));
    tvDiscoveryManager.publishDevices();
  }
  
  public final void onServiceUpdated(NsdServiceInfo paramNsdServiceInfo) {
    // A null service info fails here, before the owner sees it. Updates are handled as a fresh
    // resolution under serviceKey.
    paramNsdServiceInfo.getClass();
    this.owner.onServiceResolved(this.serviceKey, paramNsdServiceInfo);
  }
}
