package unnamed;

/**
 * A parsed web3 link: the normalized https URL and its lowercased host (see
 * Web3UrlPolicy.parse).
 */
public final class Target {
    public final String url;
    public final String host;

    public Target(String url, String host) {
        this.url = url;
        this.host = host;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Target)) {
            return false;
        }
        Target that = (Target) other;
        return url.equals(that.url) && host.equals(that.host);
    }

    @Override
    public int hashCode() {
        return url.hashCode() * 31 + host.hashCode();
    }

    @Override
    public String toString() {
        return "Target(url=" + url + ", host=" + host + ")";
    }
}
