/*
 * Reports whether a WebView is attached to a window and, if it is a BrowserWebView, not marked
 * destroyed. A null argument throws at the getClass check.
 */
package unnamed;

import android.webkit.WebView;

public abstract class WebViewUtils {

    public static final boolean isWebViewUsable(WebView webView) {
        webView.getClass();
        if (!webView.isAttachedToWindow()) return false;
        BrowserWebView browserWebView = (webView instanceof BrowserWebView) ? (BrowserWebView) webView : null;
        return !(browserWebView != null && browserWebView.destroyed);
    }
}
