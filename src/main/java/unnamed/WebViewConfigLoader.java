package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Reads the switches a new BrowserWebView starts with: the protection level from the privacy
 * settings; navigation logging and the WebGPU probe only while their log tags are enabled; the
 * document-start script always; offscreen pre-raster except on low-RAM devices.
 */
public final class WebViewConfigLoader {
    private WebViewConfigLoader() {
    }

    public static PerformancePolicy load(Context context) {
        return new PerformancePolicy(
                SitePrivacyRules.getProtectionLevel(),
                Log.isLoggable("WebGpuCheck", Log.DEBUG),
                Log.isLoggable("WebViewNavigationDiagnostics", Log.DEBUG),
                true,
                !FontCompat.isLowRamDevice(context));
    }
}
