package unnamed;

import android.webkit.WebView;

/**
 * Posted by BrowserWebViewClient 5000 ms after a page started (kind 0). If the same navigation has
 * blocked ads and its page has still not become visible (the client marks it committed in
 * onPageCommitVisible), the page is retried once in the safe mode (maybeRetry).
 * GUESS: the client sets `committed` but reads it nowhere else; this is the check that reads it.
 */
public final class DelayedNavigationCheck implements Runnable {
    public final BrowserWebViewClient client;
    public final long navigationId;
    public final WebView view;
    public final byte kind;

    public DelayedNavigationCheck(BrowserWebViewClient client, long navigationId, WebView view, byte kind) {
        this.client = client;
        this.navigationId = navigationId;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        SafetyContext state = client.state;
        if (state.navigationId == navigationId && !state.committed && state.blockedAds > 0) {
            client.maybeRetry(view, state.url);
        }
    }
}
