package unnamed;

/** A site on neither list; host is its normalized host. */
public final class UnlistedSite extends SiteResult {
    public final String host;

    public UnlistedSite(String host) {
        this.host = host;
    }
}
