package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What the browser menu sheet runs after the page's site sheet changed something (kind 26, the
 * only kind in the tree): as for the sheet's reload item, a supplied page callback replaces the
 * web view's reload; with neither nothing happens.
 */
public final class WebViewAction implements Function0<Object> {
    public final BrowserWebView webView;
    public final Function0 callback;
    public final byte kind;

    public WebViewAction(BrowserWebView webView, Function0 callback, byte kind) {
        this.webView = webView;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (callback != null) {
            callback.invoke();
        } else if (webView != null) {
            webView.reload();
        }
        return Unit.INSTANCE;
    }
}
