/*
 * Receives NsdManager service-info callbacks for one discovered service and keeps the owner's
 * state in step. Each of the three end-of-life callbacks first drops this callback's entry from
 * owner.serviceInfoCallbacks under registrationKey. A registration failure also emits a message,
 * and a lost service removes matching devices and republishes the list. An update leaves the
 * registration in place and hands the new info to the owner.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.util.Collection;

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
    tvDiscoveryManager.serviceInfoCallbacks.remove(this.registrationKey);
    // Builds a message such as "Unable to resolve Kitchen (3)", where the number is the failure
    // code.
    StringBuilder stringBuilder = (new StringBuilder("Unable to resolve ")).append(this.serviceInfo.getServiceName()).append(" (").append(paramInt).append(")");
    String str = stringBuilder.toString();
    tvDiscoveryManager.messages.tryEmit(str);
  }
  
  public final void onServiceInfoCallbackUnregistered() {
    TvDiscoveryManager tvDiscoveryManager = this.owner;
    tvDiscoveryManager.serviceInfoCallbacks.remove(this.registrationKey);
  }
  
  public final void onServiceLost() {
    TvDiscoveryManager tvDiscoveryManager = this.owner;
    tvDiscoveryManager.serviceInfoCallbacks.remove(this.registrationKey);
    NsdServiceInfo nsdServiceInfo = this.serviceInfo;
    String str = this.serviceKey;
    // Matches only when both the service name and the service type are equal.
    tvDiscoveryManager.devices.entrySet().removeIf(entry -> {
      Device device = (Device) ((java.util.Map.Entry) entry).getValue();
      // The name comes from the serviceInfo captured at construction and the type from serviceKey.
      return device.serviceName.equals(nsdServiceInfo.getServiceName()) && device.serviceType.equals(str);
    });
    // The list is republished even when no device matched.
    tvDiscoveryManager.publishDevices();
  }
  
  public final void onServiceUpdated(NsdServiceInfo paramNsdServiceInfo) {
    // getClass rejects null info with a NullPointerException before the owner is called.
    paramNsdServiceInfo.getClass();
    this.owner.addResolvedService(this.serviceKey, paramNsdServiceInfo);
  }
}
