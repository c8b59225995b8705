package unnamed;

import android.webkit.WebView;

/**
 * A step posted to a view. Kind 2 (BrowserWebViewClient.scheduleSafeReload): loads the URL the
 * client queued for a safe reload, so the page starts again and onPageStarted adopts the pending
 * SAFE_SUBRESOURCE_ONLY mode for exactly that URL. Other parts name other kinds of it (their
 * constructors are theirs to add).
 */
public final class ViewPostTask implements Runnable {
    public final Object owner;
    public final Object target;
    public final Object view;
    public final byte kind;

    public ViewPostTask(BrowserWebViewClient client, String url, WebView view, byte kind) {
        this.owner = client;
        this.target = url;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 2) {
            throw new IllegalStateException("ViewPostTask kind " + kind + " is not written");
        }
        ((WebView) view).loadUrl((String) target);
    }
}
