package unnamed;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The web app's pull-to-refresh (WebAppActivity, as CustomTabsWebHelper for the custom tab): a pull
 * refreshes only when the page is scrolled to its top, and refreshing reloads the page.
 */
public final class ScrollCallback implements SwipeRefreshLayout.OnChildScrollUpCallback, SwipeRefreshLayout.OnRefreshListener {
    public final BrowserWebView webView;

    public ScrollCallback(BrowserWebView webView) {
        this.webView = webView;
    }

    @Override
    public final boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
        return webView.canScrollVertically(-1);
    }

    @Override
    public final void onRefresh() {
        webView.reload();
    }
}
