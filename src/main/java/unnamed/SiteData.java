package unnamed;

/** One site of the "all sites" list: what the browser keeps for its host. */
public final class SiteData {
    public final String host;
    public final long storageBytes;
    public final int cookieCount;
    /** How many permissions the site has its own setting for. */
    public final int permissionCount;
    /** The site is allowed at least one permission of its own. */
    public final boolean hasPrimaryStatus;
    /** The site is blocked from at least one permission of its own. */
    public final boolean hasSecondaryStatus;

    public SiteData(String host, long storageBytes, int cookieCount, int permissionCount, boolean hasPrimaryStatus, boolean hasSecondaryStatus) {
        this.host = host;
        this.storageBytes = storageBytes;
        this.cookieCount = cookieCount;
        this.permissionCount = permissionCount;
        this.hasPrimaryStatus = hasPrimaryStatus;
        this.hasSecondaryStatus = hasSecondaryStatus;
    }
}
