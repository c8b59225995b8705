package unnamed;

/** A site's own ad and tracker blocking choices; null where the site has none. */
public final class SiteBlocking {
    public final Boolean adBlocking;
    public final Boolean trackerBlocking;

    public SiteBlocking(Boolean adBlocking, Boolean trackerBlocking) {
        this.adBlocking = adBlocking;
        this.trackerBlocking = trackerBlocking;
    }
}
