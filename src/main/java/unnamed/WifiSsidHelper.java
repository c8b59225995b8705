package unnamed;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiSsid;
import android.view.View;
import android.window.OnBackInvokedDispatcher;

import java.util.List;

/** Calls to platform APIs of Android 13 (API 33) and later, kept apart so older releases never load them. */
public final class WifiSsidHelper {
    private WifiSsidHelper() {
    }

    public static WifiSsid getWifiSsid(ScanResult result) {
        return result.getWifiSsid();
    }

    public static String ssidToString(WifiSsid ssid) {
        return ssid.toString();
    }

    public static String currentProcessName() {
        return Application.getProcessName();
    }

    public static OnBackInvokedDispatcher findOnBackInvokedDispatcher(View view) {
        return view.findOnBackInvokedDispatcher();
    }

    public static List<ResolveInfo> queryIntentActivities(PackageManager pm, Intent intent, PackageManager.ResolveInfoFlags flags) {
        return pm.queryIntentActivities(intent, flags);
    }
}
