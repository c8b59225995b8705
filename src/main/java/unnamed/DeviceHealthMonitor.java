/*
 * Static probes of device state, plus helpers that read integers from byte buffers. Each probe
 * takes a Context, queries one Android system service or sticky broadcast, and reduces the answer
 * to a boolean or a small code. The Bluetooth and mobile-data probes catch SecurityException and
 * report false instead of throwing. The memory and storage probes share an 80 percent "high usage"
 * threshold. Nothing is cached between calls, so every call asks the system again.
 */
package unnamed;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.File;
import java.util.Set;

public abstract class DeviceHealthMonitor {
    /**
     * Reads an unsigned 16-bit value in little-endian order: the byte at offset is the low byte
     * and the byte at offset+1 is the high byte. For example {0x34, 0x12} gives 0x1234. Both
     * indexes must lie inside the buffer.
     */
    public static int readUint16(int offset, byte[] buffer) {
        return ((buffer[offset + 1] & 255) << 8) | (buffer[offset] & 255);
    }

    /**
     * Reads a signed 32-bit value in big-endian order, unlike readUint16: the byte at offset is
     * the most significant. For example {0x00, 0x00, 0x01, 0x00} gives 256. The result is negative
     * when the top bit is set.
     */
    public static int readInt32(int offset, byte[] buffer) {
        return (buffer[offset + 3] & 255) | (buffer[offset] & 255) << 24 | (buffer[offset + 1] & 255) << 16 | (buffer[offset + 2] & 255) << 8;
    }

    // Two little-endian 16-bit halves, low half first.
    public static long readUint32(int offset, byte[] buffer) {
        // The int OR can turn negative once the high half reaches 0x8000. Widening to long and
        // masking with 4294967295L keeps only the low 32 bits, so four 0xFF bytes give 4294967295,
        // not -1.
        return (readUint16(offset, buffer) | readUint16(offset + 2, buffer) << 16) & 4294967295L;
    }

    // True when none of the listed security apps is installed.
    public static boolean hasNoAntivirus(Context context) {
        context.getClass();
        // found becomes true once any lookup succeeds. A lookup that throws NameNotFoundException
        // leaves found unchanged, so the order of the five checks does not affect the result.
        boolean found = false;
        PackageManager packageManager = context.getPackageManager();
        packageManager.getClass();
        try {
            packageManager.getPackageInfo("com.bitdefender.security", 0);
            found = true;
        } catch (PackageManager.NameNotFoundException unused) {
        }
        PackageManager packageManager2 = context.getPackageManager();
        packageManager2.getClass();
        try {
            packageManager2.getPackageInfo("com.bitdefender.antivirus", 0);
            found = true;
        } catch (PackageManager.NameNotFoundException unused2) {
        }
        PackageManager packageManager3 = context.getPackageManager();
        packageManager3.getClass();
        try {
            packageManager3.getPackageInfo("com.kms.free", 0);
            found = true;
        } catch (PackageManager.NameNotFoundException unused3) {
        }
        PackageManager packageManager4 = context.getPackageManager();
        packageManager4.getClass();
        try {
            packageManager4.getPackageInfo("com.eset.ems2.gp", 0);
            found = true;
        } catch (PackageManager.NameNotFoundException unused4) {
        }
        PackageManager packageManager5 = context.getPackageManager();
        packageManager5.getClass();
        try {
            packageManager5.getPackageInfo("org.malwarebytes.antimalware", 0);
            found = true;
        } catch (PackageManager.NameNotFoundException unused5) {
        }
        return !found;
    }

    /**
     * Returns 1 when the health extra is 2 (BatteryManager's GOOD) and 0 when it is 4 (DEAD).
     * Every other value returns 2, as does a missing broadcast or the default extra 1.
     */
    public static int getBatteryHealth(Context context) {
        context.getClass();
        // Registering a null receiver only returns the last sticky BATTERY_CHANGED intent without
        // subscribing. When no such intent exists the result is null and the method returns code
        // 2.
        Intent registerReceiver = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        Integer valueOf = registerReceiver != null ? Integer.valueOf(registerReceiver.getIntExtra("health", 1)) : null;
        return (valueOf != null && valueOf.intValue() == 2) ? 1 : (valueOf != null && valueOf.intValue() == 4) ? 0 : 2;
    }

    public static boolean isBluetoothEnabled(Context context) {
        context.getClass();
        Object systemService = context.getSystemService("bluetooth");
        BluetoothManager bluetoothManager = systemService instanceof BluetoothManager ? (BluetoothManager) systemService : null;
        if (bluetoothManager == null) {
            return false;
        }
        BluetoothAdapter adapter = bluetoothManager.getAdapter();
        if (adapter == null) {
            return false;
        }
        // From API 31 on, reading the Bluetooth state needs BLUETOOTH_CONNECT at runtime. A
        // missing permission returns false before the adapter is touched.
        if (Build.VERSION.SDK_INT >= 31) {
            Set set = PermissionChecker.permissions;
            for (String str : Build.VERSION.SDK_INT >= 31 ? new String[]{"android.permission.BLUETOOTH_CONNECT"} : new String[]{"android.permission.BLUETOOTH"}) {
                if (!PermissionChecker.hasPermission(context, str)) {
                    return false;
                }
            }
        }
        // isEnabled can still throw SecurityException, for example if the permission is revoked
        // meanwhile. That case is logged and reported as false.
        try {
            return adapter.isEnabled();
        } catch (SecurityException e) {
            Log.e("DeviceHealthMonitor", "isBluetoothEnabled: permission denied", e);
            return false;
        }
    }

    public static boolean isLocationEnabled(Context context) {
        context.getClass();
        Object systemService = context.getSystemService("location");
        systemService.getClass();
        LocationManager locationManager = (LocationManager) systemService;
        // True when either the GPS or the network provider is on; other providers are not
        // consulted.
        return locationManager.isProviderEnabled("gps") || locationManager.isProviderEnabled("network");
    }

    public static boolean isMemoryUsageHigh(Context context) {
        context.getClass();
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // Without an ActivityManager, memoryInfo stays zeroed. Then 0/0 is NaN, and NaN >= 80 is
        // false, so the method reports false.
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        // Used percentage is (total - available) / total * 100. For example, 4000 MB total with
        // 600 MB available gives 85, which counts as high.
        return (((double) (memoryInfo.totalMem - memoryInfo.availMem)) / ((double) memoryInfo.totalMem)) * ((double) 100) >= 80.0d;
    }

    public static boolean isMobileDataEnabled(Context context) {
        context.getClass();
        Object systemService = context.getSystemService("phone");
        TelephonyManager telephonyManager = systemService instanceof TelephonyManager ? (TelephonyManager) systemService : null;
        if (telephonyManager == null) {
            return false;
        }
        // A SecurityException (permission not granted) is logged as a warning, and any other
        // exception is logged as an error. Both return false.
        try {
            return telephonyManager.isDataEnabled();
        } catch (SecurityException e) {
            Log.w("DeviceHealthMonitor", "isMobileDataEnabled: permission not granted", e);
            return false;
        } catch (Exception e2) {
            Log.e("DeviceHealthMonitor", "isMobileDataEnabled: unable to read data state", e2);
            return false;
        }
    }

    public static boolean isStorageUsageHigh() {
        long availableBytes;
        // Both totals come from StorageUtils: the second read feeds the numerator and the first
        // feeds the denominator.
        long totalInternalStorageBytes = StorageUtils.getTotalInternalStorageBytes();
        long totalInternalStorageBytes2 = StorageUtils.getTotalInternalStorageBytes();
        try {
            File dataDirectory = Environment.getDataDirectory();
            dataDirectory.getClass();
            StatFs statFs = new StatFs(dataDirectory.getPath());
            availableBytes = statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
        } catch (Exception e) {
            Log.e("StorageInfo", "getAvailableInternalMemorySize: error", e);
            // A failed free-space read counts as zero bytes available. With a positive total this
            // makes usage 100 percent, so the method returns true.
            availableBytes = 0;
        }
        // For example, 64 GB total with 10 GB available gives about 84 percent, which is at or
        // above 80 and so high.
        return (((double) (totalInternalStorageBytes2 - availableBytes)) / ((double) totalInternalStorageBytes)) * ((double) 100) >= 80.0d;
    }

    public static boolean isWifiEnabled(Context context) {
        context.getClass();
        // The Wi-Fi service is taken from the application context. The getClass call throws
        // NullPointerException when the service is absent.
        Object systemService = context.getApplicationContext().getSystemService("wifi");
        systemService.getClass();
        return ((WifiManager) systemService).isWifiEnabled();
    }
}
