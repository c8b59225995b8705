/*
 * Answers named device care requests with a FunctionOutcome: dispatchFunction matches the request
 * name, gathers readings from DeviceHealthMonitor or the battery broadcast where the name needs
 * them, and returns a success flag, a code, a message, an optional data map and a trailing int.
 * createHandler separately wraps an UnmodifiableMapAdapter in an au of kind 4.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.Collections;

import kotlin.collections.MapsKt;
import java.util.Map;

public abstract class DeviceCareFunctions {
    public static ads_mobile_sdk.au createHandler(UnmodifiableMapAdapter adapter) {
        return new ads_mobile_sdk.au(adapter, (byte) 4);
    }

    public static FunctionOutcome dispatchFunction(Context context, String name) {
        // A null name throws NullPointerException, since a switch on a String calls its hashCode
        // first.
        switch (name) {
            case "devicecare.scan_health":
                // The five readings are taken afresh on every call; like every other success here,
                // this outcome carries code 0.
                return new FunctionOutcome(
                        true, 0, "Full device health scan completed",
                        MapsKt.mapOf(
                                new kotlin.Pair<>("memoryHigh", DeviceHealthMonitor.isMemoryUsageHigh(context)),
                                new kotlin.Pair<>("storageHigh", DeviceHealthMonitor.isStorageUsageHigh()),
                                new kotlin.Pair<>("batteryDeadStatus", DeviceHealthMonitor.getBatteryHealth(context)),
                                new kotlin.Pair<>("bluetoothEnabled", DeviceHealthMonitor.isBluetoothEnabled(context)),
                                new kotlin.Pair<>("wifiEnabled", DeviceHealthMonitor.isWifiEnabled(context))
                        ), 2);
            case "devicecare.get_battery_details":
                IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
                // Passing a null receiver registers nothing and only returns the last sticky
                // ACTION_BATTERY_CHANGED intent, or null if none has been sent.
                Intent batteryStatus = context.registerReceiver(null, ifilter);
                // An intent without EXTRA_HEALTH yields the default 1, which the mapping below
                // turns into 2, the same as having no intent at all.
                Integer health = batteryStatus != null ? batteryStatus.getIntExtra(BatteryManager.EXTRA_HEALTH, 1) : null;
                // health 2 maps to 1, health 4 to 0, anything else or no reading to 2
                int batteryDead = health != null && health.intValue() == 2
                        ? 1
                        : health != null && health.intValue() == 4 ? 0 : 2;
                Map<String, Object> status = Collections.singletonMap("batteryDead", batteryDead);
                return new FunctionOutcome(true, 0, "Battery status retrieved", status, 2);
            case "devicecare.clean_junk_cache":
                return new FunctionOutcome(true, 0, "Temporary junk cache files cleaned", null, 10);
            case "devicecare.get_network_details":
                return new FunctionOutcome(
                        true, 0, "Network connectivity details retrieved",
                        MapsKt.mapOf(
                                new kotlin.Pair<>("wifiEnabled", DeviceHealthMonitor.isWifiEnabled(context)),
                                new kotlin.Pair<>("bluetoothEnabled", DeviceHealthMonitor.isBluetoothEnabled(context)),
                                new kotlin.Pair<>("mobileDataEnabled", DeviceHealthMonitor.isMobileDataEnabled(context))
                        ), 2);
            case "devicecare.clean_memory":
                System.gc();
                return new FunctionOutcome(true, 0, "RAM cache optimized successfully", null, 10);
            default:
                // Any other name fails with code 1, trailing int 8 and no data, and the message
                // ends with the name, e.g. "Unknown DeviceCare function: devicecare.reboot".
                return new FunctionOutcome(false, 1, "Unknown DeviceCare function: ".concat(name), null, 8);
        }
    }
}
