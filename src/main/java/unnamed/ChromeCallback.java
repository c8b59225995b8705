package unnamed;

import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;

import com.torlelio.superapp.features.webapp.WebAppActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callbacks of WebAppActivity (as CustomTabsActivityHandler for the custom tab):
 * kind 0 hands a file chooser result (request code, data) to the web view; kind 1 shows a page's
 * fullscreen custom view (video) through the activity's Watcher.
 */
public final class ChromeCallback implements Function2 {
    public final WebAppActivity activity;
    public final byte kind;

    public ChromeCallback(WebAppActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        if (kind == 0) {
            BrowserWebView webView = activity.webView;
            if (webView != null) {
                webView.onFileChooserResult((Intent) second, (Integer) first);
            }
            return Unit.INSTANCE;
        }
        Watcher watcher = activity.urlBarController;
        if (watcher != null) {
            watcher.onShowCustomView((View) first, (WebChromeClient.CustomViewCallback) second);
        }
        return Unit.INSTANCE;
    }
}
