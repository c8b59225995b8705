package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The client of the throwaway WebView BrowserChromeClient.createNewWindow hands to a page that
 * opens a window: the first URL it is sent to goes to a new tab (handleNewWindowUrl), the view is
 * then destroyed; handled is shared so only the first URL counts.
 */
public final class NewWindowWebViewClient extends WebViewClient {
    public final BooleanFlag handled;
    public final BrowserChromeClient client;
    public final WebView view;

    public NewWindowWebViewClient(BooleanFlag handled, BrowserChromeClient client, WebView view) {
        this.handled = handled;
        this.client = client;
        this.view = view;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        return BrowserChromeClient.handleNewWindowUrl(handled, client, view, request.getUrl().toString());
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        BrowserChromeClient.handleNewWindowUrl(handled, client, view, url);
    }
}
