package unnamed;

/**
 * Whether content blocking leaves a page alone entirely (BrowserWebViewClient's page decision): the
 * whitelist flag is on and the page's site is on the privacy whitelist, as the browser menu treats
 * it (no blocking controls for a whitelisted site). Which requests are blocked on other pages is
 * BlockingPolicy.evaluate. GUESS: "allowed" means whitelisted; nothing else in the tree says more.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    public static boolean isAllowedUrl(String url) {
        return (Boolean) FeatureFlags.get(BrowserFeatureFlags.whitelist) && SitePrivacyRules.isInWhitelist(url);
    }
}
