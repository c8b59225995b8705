package unnamed;

/** What content blocking does on one site (UrlUtils.evaluate): block ads, block trackers (privacy). */
public final class UrlDecision {
    public final boolean adBlocked;
    public final boolean privacyBlocked;

    public UrlDecision(boolean adBlocked, boolean privacyBlocked) {
        this.adBlocked = adBlocked;
        this.privacyBlocked = privacyBlocked;
    }
}
