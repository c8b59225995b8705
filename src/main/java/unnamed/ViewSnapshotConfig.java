package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The page client of a browser surface (a tab, a custom tab, a web app), handed to
 * BrowserWebView.setWebViewClient: it keeps the surface's view model in step with the page and
 * reports page events to the host. lastPreviewKey/lastPreviewTime record the last tab preview
 * taken at a page end ("tabId|host"), so the tab does not take the same one again on pause.
 */
public class ViewSnapshotConfig extends WebViewClient {
    public final Context context;
    public final Dependencies dependencies;
    public final WebClientCallbacks callbacks;
    public String lastPreviewKey;
    public long lastPreviewTime;

    public ViewSnapshotConfig(Context context, Dependencies dependencies, WebClientCallbacks callbacks) {
        this.context = context;
        this.dependencies = dependencies;
        this.callbacks = callbacks;
    }

    private void updateState(WebView view, String url) {
        PrivacyViewModel model = dependencies.viewModel;
        if (url != null) {
            model.currentUrl.setValue(url);
        }
        model.pageTitle.setValue(view.getTitle());
        model.canGoBackState.setValue(view.canGoBack());
        model.canGoForwardState.setValue(view.canGoForward());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        updateState(view, url);
        if (callbacks.onPageStarted != null && url != null) {
            callbacks.onPageStarted.invoke(url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        updateState(view, url);
        if (dependencies.historyOwner instanceof BrowserTabFragment && url != null) {
            String host = android.net.Uri.parse(url).getHost();
            lastPreviewKey = dependencies.viewModel.tabId.getValue() + "|" + (host != null ? host : "");
            lastPreviewTime = SystemClock.elapsedRealtime();
        }
        if (callbacks.onPageFinished != null && url != null) {
            callbacks.onPageFinished.invoke(url);
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        updateState(view, url);
    }

    /** A Web3 URL (see Web3UrlPolicy) goes to the host's consent gate first. */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        return request.isForMainFrame() && callbacks.onWeb3Url != null && Web3UrlPolicy.isWeb3Url(url)
                && (Boolean) callbacks.onWeb3Url.invoke(url);
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        if (callbacks.onRendererGone == null) {
            return false;
        }
        String url = view.getUrl();
        callbacks.onRendererGone.invoke(url != null ? url : "");
        return true;
    }

    /** Errors -4 and -5 are ERROR_AUTHENTICATION and ERROR_PROXY_AUTHENTICATION. */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        int code = error.getErrorCode();
        if (request.isForMainFrame() && (code == -4 || code == -5) && callbacks.onAuthenticationRejected != null) {
            callbacks.onAuthenticationRejected.invoke(request.getUrl().toString());
        }
    }
}
