package unnamed;

import android.content.Context;

/**
 * The page address helpers the quick search menu sheet reads for its header (HomeActionCoroutine kind 0): the
 * address it shows and whether the page is on HTTPS. Written from that caller. The normalisation is the tab
 * store's (TabManager): a missing, blank or about:blank address is the start page. The context is taken as the
 * caller passes it; neither answer depends on it.
 */
public final class URLUtility {
    /** The start page's address, as TabManager stores a tab with no address. */
    public static final String START_PAGE = "quicksearch://start";

    private URLUtility() {
    }

    public static String normalizeUrl(Context context, String url) {
        String trimmed = url == null ? "" : url.trim();
        if (trimmed.isEmpty() || trimmed.equalsIgnoreCase("about:blank")) {
            return START_PAGE;
        }
        return trimmed;
    }

    public static boolean isUsingHttps(Context context, String url) {
        return url != null && url.regionMatches(true, 0, "https://", 0, 8);
    }
}
