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

    /**
     * The client's blocking depth for the stored privacy level (the settings screen stores
     * "standard" or "strict"; the first commit's reader mapped them onto ProtectionLevel, by a
     * table written nowhere): strict blocks in FULL, standard at DOMAIN_PLUS_LIMITED_GENERIC
     * (a guess; the client itself only tells DISABLED apart, which neither level is).
     */
    static ProtectionLevel blockingLevel(PrivacyProtectionLevel level) {
        return level == PrivacyProtectionLevel.STRICT ? ProtectionLevel.FULL : ProtectionLevel.DOMAIN_PLUS_LIMITED_GENERIC;
    }

    public static PerformancePolicy load(Context context) {
        return new PerformancePolicy(
                blockingLevel(SitePrivacyRules.getProtectionLevel()),
                Log.isLoggable("WebGpuCheck", Log.DEBUG),
                Log.isLoggable("WebViewNavigationDiagnostics", Log.DEBUG),
                true,
                !FontCompat.isLowRamDevice(context));
    }
}
