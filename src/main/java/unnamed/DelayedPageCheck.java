package unnamed;

import android.webkit.WebView;

import java.util.Locale;

/**
 * Posted by BrowserWebViewClient 350 ms after a page that had ads blocked finished loading (once per
 * page: the client marks the state rescheduled). While the same navigation is still shown, it reads
 * the page's visible text and, when the page asks to turn off the ad blocker or otherwise refuses to
 * work (the client's blockedKeywords: "disable ad blocker", "verify you are human"...), reloads the
 * page in the safe mode (scheduleSafeReload, whose own guards still apply).
 * GUESS: written from the client's unused keyword list and its comments; nothing else in the tree
 * shows the check.
 */
public final class DelayedPageCheck implements Runnable {
    public final BrowserWebViewClient client;
    public final long navigationId;
    public final WebView view;
    public final String url;

    public DelayedPageCheck(BrowserWebViewClient client, long navigationId, WebView view, String url) {
        this.client = client;
        this.navigationId = navigationId;
        this.view = view;
        this.url = url;
    }

    @Override
    public void run() {
        if (client.state.navigationId != navigationId) {
            return;
        }
        view.evaluateJavascript("(document.body && document.body.innerText || '').slice(0, 20000)", text -> {
            if (text == null || client.state.navigationId != navigationId) {
                return;
            }
            String lower = text.toLowerCase(Locale.US);
            for (Object keyword : client.blockedKeywords) {
                if (lower.contains((String) keyword)) {
                    client.scheduleSafeReload(view, url);
                    return;
                }
            }
        });
    }
}
