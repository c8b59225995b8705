/*
 * Finds TV remote services through NsdManager. It starts discovery for two service types one after
 * the other. Each resolved service becomes a Device that is stored by a host|serviceName|id key,
 * and the list is published again, sorted, through a StateFlow. Problems are sent as text on a
 * SharedFlow. discoverNextServiceType acts only while discovering is true. stopDiscovery
 * unregisters every stored callback and listener, then resets the sequence.
 */
package unnamed;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;

import java.net.InetAddress;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.Comparator;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TvDiscoveryManager {
  public boolean discovering;
  public int typeIndex;
  public final CoroutineDispatcher dispatcher;
  public final NsdManager nsdManager;
  public final Executor executor;
  public final MutableStateFlow devicesState;
  /**
   * No replay and a buffer of 4. Because tryEmit never suspends, a message can be dropped while
   * that buffer is full.
   */
  public final MutableSharedFlow messages;
  public final List serviceTypes;
  /**
   * Keyed by the host|serviceName|id string, so a service resolved again replaces its earlier
   * entry instead of adding a duplicate.
   */
  public final ConcurrentHashMap devices;
  public final LinkedHashMap discoveryListeners;
  public final LinkedHashMap serviceInfoCallbacks;
  /**
   * Read-only views of devicesState and messages, for collectors outside this class.
   */
  public final StateFlow configFlow;
  public final SharedFlow events;

  public TvDiscoveryManager(Context context) {
    this.dispatcher = Dispatchers.getMain();
    Object systemService = context.getSystemService("servicediscovery");
    this.nsdManager = (NsdManager) systemService;
    this.executor = context.getMainExecutor();
    this.devicesState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    this.messages = SharedFlowKt.MutableSharedFlow(0, 4, BufferOverflow.SUSPEND);
    this.serviceTypes = CollectionsKt.listOf("_androidtvremote2._tcp.", "_androidtvremote._tcp.");
    this.devices = new ConcurrentHashMap<Object, Object>();
    this.discoveryListeners = new LinkedHashMap<Object, Object>();
    this.serviceInfoCallbacks = new LinkedHashMap<Object, Object>();
    this.configFlow = FlowKt.asStateFlow(this.devicesState);
    this.events = FlowKt.asSharedFlow(this.messages);
  }

  public final void publishDevices() {
    Collection values = this.devices.values();
    values.getClass();
    // Sorted by name, case-insensitively, then by id.
    List sorted = CollectionsKt.sortedWith((Iterable) values, Comparator.comparing((Device d) -> d.name.toLowerCase(Locale.getDefault())).thenComparing(d -> d.id));
    // Each call publishes a new list built from a snapshot of the map's values.
    this.devicesState.setValue(sorted);
  }

  public final void addResolvedService(String serviceType, NsdServiceInfo serviceInfo) {
    Device device = null;
    try {
      String serviceName = serviceInfo.getServiceName();
      serviceName.getClass();
      // A blank service name produces no device.
      if (StringsKt.isBlank(serviceName)) {
        serviceName = null;
      }

      if (serviceName != null) {
        String host;
        try {
          // On SDK 34 and up, the first of the host addresses is used; older releases read the
          // single host. Any failure here leaves host null, so no device is added.
          if (Build.VERSION.SDK_INT >= 34) {
            InetAddress address = (InetAddress) CollectionsKt.firstOrNull(serviceInfo.getHostAddresses());
            host = address != null ? address.getHostAddress() : null;
          } else {
            InetAddress address = serviceInfo.getHost();
            host = address != null ? address.getHostAddress() : null;
          }
        } catch (Throwable e) {
          host = null;
        }

        if (host != null) {
          // Both suffixes are removed ignoring case, so "Living Room._androidtvremote2._tcp.local"
          // shows as "Living Room"; a name that becomes blank keeps the full service name.
          String trimmedName = StringsKt.trim((CharSequence) StringsKt.replace(StringsKt.replace(serviceName, "._androidtvremote2._tcp.local", "", true), "._androidtvremote._tcp.local", "", true)).toString();
          String displayName;
          if (StringsKt.isBlank(trimmedName)) {
            displayName = serviceName;
          } else {
            displayName = trimmedName;
          }

          int port = serviceInfo.getPort();
          Integer validPort = port;
          // Ports outside 1–65535 fall back to 6466; for example, port 0 resolves to 6466.
          if (1 > port || port >= 65536) {
            validPort = null;
          }

          int resolvedPort;
          if (validPort != null) {
            resolvedPort = validPort.intValue();
          } else {
            resolvedPort = 6466;
          }

          device = new Device(resolvedPort, serviceName, displayName, host, serviceType);
        }
      }
    } catch (Throwable e) {
      // Any failure while building the device leaves device null, so nothing is stored.
      this.messages.tryEmit("Ignored malformed TV discovery service");
    }

    if (device == null) {
      return;
    }

    String key = device.host + "|" + device.serviceName + "|" + device.id;
    this.devices.put(key, device);
    this.publishDevices();
  }

  public final void discoverNextServiceType() {
    if (this.discovering) {
      // getOrNull returns null once typeIndex passes the last type, which ends the sequence after
      // two types.
      String serviceType = (String) CollectionsKt.getOrNull(this.serviceTypes, this.typeIndex);
      if (serviceType != null) {
        // The index advances before the start attempt, so a failed start moves on to the next type
        // when it recurses.
        this.typeIndex++;
        TvDiscoveryListener listener = new TvDiscoveryListener(this, serviceType);
        // Stored before the start so that stopDiscovery can stop it later.
        this.discoveryListeners.put(serviceType, listener);
        try {
          this.nsdManager.discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD, listener);
        } catch (Throwable e) {
          this.messages.tryEmit("Unable to start TV discovery");
          discoverNextServiceType();
        }
      }
    }
  }

  public final void stopDiscovery() {
    int sdkInt = Build.VERSION.SDK_INT;
    NsdManager nsdManager = this.nsdManager;
    LinkedHashMap callbacks = this.serviceInfoCallbacks;
    // Service-info callbacks are unregistered only on SDK 34 and up; the map is cleared on every
    // release.
    if (sdkInt >= 34) {
      for (Object entry : callbacks.values()) {
        NsdManager.ServiceInfoCallback callback = (NsdManager.ServiceInfoCallback) entry;
        try {
          nsdManager.unregisterServiceInfoCallback(callback);
        } catch (Throwable e) {
          // Unregistering is best effort.
        }
      }
    }

    callbacks.clear();
    LinkedHashMap listeners = this.discoveryListeners;
    for (NsdManager.DiscoveryListener listener : (Collection<NsdManager.DiscoveryListener>) listeners.values()) {
      try {
        nsdManager.stopServiceDiscovery(listener);
      } catch (Throwable e) {
        // Stopping is best effort.
      }
    }

    listeners.clear();
    this.discovering = false;
    // Resetting the index makes the next discovery run begin again with the first service type.
    this.typeIndex = 0;
  }
}
