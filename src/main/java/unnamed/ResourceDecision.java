package unnamed;

/**
 * BrowserWebViewClient's content-blocking decision for one page, reused for its subresources until
 * the page URL changes: the page's host and site, whether blocking runs at all (enabled) and which
 * kinds of blocking are active on it.
 */
public final class ResourceDecision {
    public final String url;
    public final String host;
    public final String site;
    public final boolean enabled;
    public final boolean adBlocking;
    public final boolean privacyBlocking;

    public ResourceDecision(String url, String host, String site, boolean enabled, boolean adBlocking, boolean privacyBlocking) {
        this.url = url;
        this.host = host;
        this.site = site;
        this.enabled = enabled;
        this.adBlocking = adBlocking;
        this.privacyBlocking = privacyBlocking;
    }
}
