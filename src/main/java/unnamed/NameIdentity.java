package unnamed;

/** A launch that carries a URL: the data URI the launcher was opened with. */
public final class NameIdentity implements UrlProvider {
    public final String url;

    public NameIdentity(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
