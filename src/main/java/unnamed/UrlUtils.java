package unnamed;

/**
 * Per-site content blocking (BrowserWebViewClient's page decision, the browser menu's ad and tracker
 * switches): a site's own choice, kept by SitePrivacyRules under "adBlocking" / "trackerBlocking"
 * (the menu's site toggle writes it), wins over the global setting; nothing is blocked while
 * blocking is not enabled at all (the first flag: the callers pass the premium state, or true).
 * The same evaluation is called SiteRules.evaluate(site, true, ads, trackers).firstMatch/secondMatch
 * by SiteMenuTask. GUESSES: the override order (site choice before the global one), and a page
 * being "allowed" (no blocking at all) when the whitelist flag is on and the site is whitelisted, as
 * the browser menu treats it.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    public static UrlDecision evaluate(String site, boolean enabled, boolean adBlocking, boolean trackerBlocking) {
        if (!enabled) {
            return new UrlDecision(false, false);
        }
        SiteBlocking own = SitePrivacyRules.getSiteBlocking(site);
        boolean ads = own.adBlocking != null ? own.adBlocking : adBlocking;
        boolean trackers = own.trackerBlocking != null ? own.trackerBlocking : trackerBlocking;
        return new UrlDecision(ads, trackers);
    }

    public static boolean isAllowedUrl(String url) {
        return (Boolean) FeatureFlags.get(BrowserFeatureFlags.whitelist) && SitePrivacyRules.isInWhitelist(url);
    }
}
