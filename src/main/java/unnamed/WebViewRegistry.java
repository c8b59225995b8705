package unnamed;

import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The live WebView of each browser surface ("MAIN_BROWSER", "CUSTOM_TABS", "WEB_APP", "AI_MODE"…),
 * so clearing browsing data can reach the views that are open. Views are held weakly.
 */
public final class WebViewRegistry {
    private static final ConcurrentHashMap<String, WeakReference<WebView>> VIEWS = new ConcurrentHashMap<>();

    private WebViewRegistry() {
    }

    public static void register(String key, WebView webView) {
        VIEWS.put(key, new WeakReference<>(webView));
    }

    public static void unregister(String key) {
        VIEWS.remove(key);
    }

    public static WebView get(String key) {
        WeakReference<WebView> ref = VIEWS.get(key);
        return ref != null ? ref.get() : null;
    }
}
