package unnamed;
import kotlin.Unit;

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

/**
 * Finds Android TV remote services over NSD, starting one service type at a time, and publishes
 * the resolved devices through devicesState.
 */
public final class TvDiscoveryManager {
  public boolean discovering;
  public int typeIndex;
  public final CoroutineDispatcherBase dispatcher;
  public final NsdManager nsdManager;
  public final Executor executor;
  public final MutableStateFlow devicesState;
  public final FlowCollector3 messages;
  public final List serviceTypes;
  public final ConcurrentHashMap devices;
  public final LinkedHashMap discoveryListeners;
  public final LinkedHashMap serviceInfoCallbacks;
  public final ConfigFlow configFlow;
  public final EventFlow events;

  public TvDiscoveryManager(Context context) {
    Dispatcher2 defaultDispatcher = DefaultDispatcher2.dispatcher;
    CoroutineContext3 mainDispatcher = MainDispatchers.main;
    this.dispatcher = mainDispatcher;
    Object systemService = context.getSystemService("servicediscovery");
    this.nsdManager = (NsdManager) systemService;
    // NSD callbacks given this executor run on the main thread.
    this.executor = context.getMainExecutor();
    this.devicesState = GeneralUtils.wrapNullable(EmptyList.INSTANCE);
    this.messages = DataStoreOps.createBuffer(4, 5);
    // discoverNextServiceType walks this list in order via typeIndex, so the remote2 type is tried
    // first.
    this.serviceTypes = ArrayUtils.asList(new String[]{"_androidtvremote2._tcp.", "_androidtvremote._tcp."});
    this.devices = new ConcurrentHashMap<Object, Object>();
    this.discoveryListeners = new LinkedHashMap<Object, Object>();
    this.serviceInfoCallbacks = new LinkedHashMap<Object, Object>();
    this.configFlow = new ConfigFlow(this.devicesState);
    this.events = ViewBindings.asSharedFlow(this.messages);
  }

  public final void publishDevices() {
    Collection values = this.devices.values();
    values.getClass();
    List sorted = CollectionUtils.plus((Iterable) values, GeneralUtils.allOf(new MappingFunction((byte) 10), new MappingFunction((byte) 11)));
    this.devicesState.compareAndSet((Object) null, sorted);
  }

  /**
   * Builds a DiscoveredDevice from a resolved service. A blank name or missing host drops it
   * silently; only a thrown exception logs the malformed-service message.
   */
  public final void addResolvedService(String serviceType, NsdServiceInfo serviceInfo) {
    Object result;
    try {
      String serviceName = serviceInfo.getServiceName();
      serviceName.getClass();
      if (StringIndentCompat.isBlank(serviceName)) {
        serviceName = null;
      }

      if (serviceName != null) {
        Object hostAddress;
        try {
          // From API 34 getHost is deprecated in favor of getHostAddresses; only the first address
          // is used.
          if (Build.VERSION.SDK_INT >= 34) {
            List addresses = NsdCompat.getHostAddresses(serviceInfo);
            InetAddress address = (InetAddress) CollectionUtils.firstOrNull(addresses);
            if (address != null) {
              hostAddress = address.getHostAddress();
            } else {
              hostAddress = null;
            }
          } else {
            InetAddress host = serviceInfo.getHost();
            if (host != null) {
              hostAddress = host.getHostAddress();
            } else {
              hostAddress = null;
            }
          }
        } catch (Throwable e) {
          hostAddress = new FailureResult3(e);
        }

        String host = (String) (hostAddress instanceof FailureResult3 ? null : hostAddress);
        if (host != null) {
          // Strips either type suffix from the name; if nothing is left, the full service name is
          // shown instead.
          String trimmedName = StringIndentCompat.trim(StringUtils2.replace(StringUtils2.replace(serviceName, "._androidtvremote2._tcp.local", "", true), "._androidtvremote._tcp.local", "", true)).toString();
          String displayName;
          if (StringIndentCompat.isBlank(trimmedName)) {
            displayName = serviceName;
          } else {
            displayName = trimmedName;
          }

          int port = serviceInfo.getPort();
          Integer validPort = port;
          // Ports outside 1..65535 fall back to 6466, so a reported port of 0 becomes 6466.
          if (1 > port || port >= 65536) {
            validPort = null;
          }

          int resolvedPort;
          if (validPort != null) {
            resolvedPort = validPort.intValue();
          } else {
            resolvedPort = 6466;
          }

          result = new DiscoveredDevice(resolvedPort, serviceName, displayName, host, serviceType);
        } else {
          result = null;
        }
      } else {
        result = null;
      }
    } catch (Throwable e) {
      result = new FailureResult3(e);
    }

    if (ResultUtils.exceptionOrNull(result) != null) {
      this.messages.log("Ignored malformed TV discovery service");
    }

    DiscoveredDevice device = (DiscoveredDevice) (!(result instanceof FailureResult3) ? result : null);
    if (device == null) {
      return;
    }

    // Host, name and device id form the key, so re-resolving a service replaces its entry while
    // the same name on another host adds one.
    String key = StringJoin.join(device.host, "|", device.serviceName, "|", device.deviceId);
    this.devices.put(key, device);
    this.publishDevices();
  }

  /**
   * Does nothing unless discovering is set, or once every listed type has been started.
   */
  public final void discoverNextServiceType() {
    if (this.discovering) {
      String serviceType = (String) CollectionUtils.getOrNull(this.serviceTypes, this.typeIndex);
      if (serviceType != null) {
        // Advanced before the start attempt, so a type that fails to start is not retried.
        this.typeIndex++;
        TvDiscoveryListener listener = new TvDiscoveryListener(this, serviceType);
        // Stored before discoverServices, so stopDiscovery sees it even if starting fails;
        // stopping it then may throw and is ignored there.
        this.discoveryListeners.put(serviceType, listener);
        Object outcome;
        try {
          this.nsdManager.discoverServices(serviceType, 1, listener);
          outcome = Unit.INSTANCE;
        } catch (Throwable e) {
          outcome = new FailureResult3(e);
        }

        if (ResultUtils.exceptionOrNull(outcome) != null) {
          this.messages.log("Unable to start TV discovery");
        }
      }
    }
  }

  /**
   * Service info callbacks exist only from API 34, so they are unregistered only there; both maps
   * are cleared and typeIndex reset so the next run starts from the first type.
   */
  public final void stopDiscovery() {
    int sdkInt = Build.VERSION.SDK_INT;
    NsdManager nsdManager = this.nsdManager;
    LinkedHashMap callbacks = this.serviceInfoCallbacks;
    if (sdkInt >= 34) {
      for (Object entry : callbacks.values()) {
        NsdManager.ServiceInfoCallback callback = NsdCasts.asServiceInfoCallback(entry);
        try {
          NsdCompat.unregisterServiceInfoCallback(nsdManager, callback);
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
    this.typeIndex = 0;
  }
}
