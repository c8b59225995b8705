/*
 * handleIntent runs its checks in a fixed order: with no WebView the whole intent goes to
 * fallbackHandler before the URL is inspected, and after that a missing URL, a non-http(s) scheme
 * or a true result from urlCheck each end handling. Only then is the URL loaded.
 */
package unnamed;
import kotlin.Unit;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Loads the http(s) URL carried by an intent into the browser WebView, or hands the
 * intent to a fallback when no WebView is available.
 */
public final class CustomTabsUrlHandler {
    private static final String TAG = "CustomTabsIntentUrl";
    public final CustomTabsSupplier webViewProvider;
    public final CustomTabsActivityCallback fallbackHandler;
    public final CustomTabsActivityCallback urlCheck;

    public CustomTabsUrlHandler(CustomTabsSupplier webViewProvider, CustomTabsActivityCallback onNoWebView, CustomTabsActivityCallback urlCheck) {
        this.webViewProvider = webViewProvider;
        this.fallbackHandler = onNoWebView;
        this.urlCheck = urlCheck;
    }

    public static boolean isHttpUrl(String url) {
        Object failure;
        try {
            String scheme = url != null ? Uri.parse(url).getScheme() : null;
            failure = StringUtils2.equalsIgnoreCase(scheme, "http", true) || StringUtils2.equalsIgnoreCase(scheme, "https", true);
        } catch (Throwable exception) {
            failure = new FailureResult3(exception);
        }
        return (Boolean) (failure instanceof FailureResult3 ? false : failure);
    }

    public final void handleIntent(Intent intent) {
        Object failure;
        intent.getClass();
        BrowserWebView webView = (BrowserWebView) this.webViewProvider.invoke();
        // The intent's data URI takes priority; the "website_url" extra is read only when there is
        // no data.
        String intentUrl = intent.getDataString();
        if (intentUrl == null) {
            intentUrl = intent.getStringExtra("website_url");
        }
        if (webView == null) {
            this.fallbackHandler.invoke(intent);
            return;
        }
        if (intentUrl == null) {
            return;
        }
        if (!isHttpUrl(intentUrl)) {
            Log.w(TAG, "unsupported explicit URL was rejected");
            return;
        }
        if (((Boolean) this.urlCheck.invoke(intentUrl)).booleanValue()) {
            return;
        }
        // A failure while loading is logged as a warning and is not thrown to the caller.
        try {
            webView.loadUrl(intentUrl);
            failure = Unit.INSTANCE;
        } catch (Throwable exception) {
            failure = new FailureResult3(exception);
        }
        Throwable error = ResultUtils.exceptionOrNull(failure);
        if (error == null) {
            return;
        }
        Log.w(TAG, "intent URL could not be loaded", error);
    }
}
