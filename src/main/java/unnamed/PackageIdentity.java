package unnamed;

/** A launch that carries a URL: the text shared to the launcher (ACTION_SEND text/plain). */
public final class PackageIdentity implements UrlProvider {
    public final String url;

    public PackageIdentity(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
