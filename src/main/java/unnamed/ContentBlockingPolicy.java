package unnamed;

/**
 * Which kinds of subresource blocking a BrowserWebView's client applies: the browser tabs, custom
 * tabs and web apps use STANDARD (ads and trackers); SURFACE blocks nothing.
 */
public enum ContentBlockingPolicy {
    STANDARD(true, true),
    SURFACE(false, false);

    public final boolean adBlocking;
    public final boolean privacyBlocking;

    ContentBlockingPolicy(boolean adBlocking, boolean privacyBlocking) {
        this.adBlocking = adBlocking;
        this.privacyBlocking = privacyBlocking;
    }

    public final boolean isEnabled() {
        return adBlocking || privacyBlocking;
    }
}
