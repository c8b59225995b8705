package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.webkit.WebViewCompat;

import com.torlelio.superapp.app.webview.WebViewUnavailableActivity;

/**
 * The browser screens need a working WebView. When no WebView provider is installed, or the one
 * installed is older than the browser supports, the screen is replaced by
 * WebViewUnavailableActivity, which offers the provider in the store.
 */
public final class LaunchGuard {
    /** The oldest WebView major version the browser runs on. */
    public static final int MIN_MAJOR_VERSION = 100;
    public static final String PROVIDER_STORE_PACKAGE = "com.google.android.webview";

    private LaunchGuard() {
    }

    /** Returns true when the activity was sent to WebViewUnavailableActivity and finished. */
    public static boolean redirectIfNeeded(Activity activity) {
        PackageInfo provider;
        try {
            provider = WebViewCompat.getCurrentWebViewPackage(activity);
        } catch (RuntimeException e) {
            provider = null;
        }
        Intent intent = new Intent(activity, WebViewUnavailableActivity.class);
        if (provider == null) {
            intent.putExtra("webview_kind", "missing");
            intent.putExtra("webview_store_package", PROVIDER_STORE_PACKAGE);
        } else {
            int major = majorVersion(provider.versionName);
            // A version name that does not parse is given the benefit of the doubt.
            if (major < 0 || major >= MIN_MAJOR_VERSION) {
                return false;
            }
            intent.putExtra("webview_kind", "outdated");
            intent.putExtra("webview_provider_package", provider.packageName);
            intent.putExtra("webview_version_name", provider.versionName);
            intent.putExtra("webview_major_version", major);
            intent.putExtra("webview_min_major_version", MIN_MAJOR_VERSION);
            intent.putExtra("webview_store_package", provider.packageName);
        }
        activity.startActivity(intent);
        activity.finish();
        return true;
    }

    /** "120.0.6099.43" gives 120; -1 when the name has no leading number. */
    public static int majorVersion(String versionName) {
        if (versionName == null) {
            return -1;
        }
        int end = 0;
        while (end < versionName.length() && Character.isDigit(versionName.charAt(end))) {
            end++;
        }
        return end == 0 ? -1 : Integer.parseInt(versionName.substring(0, end));
    }
}
