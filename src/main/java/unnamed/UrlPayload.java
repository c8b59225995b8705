package unnamed;

/** A barcode that holds a web address. */
public final class UrlPayload {
    public final String url;

    public UrlPayload(String url) {
        this.url = url;
    }
}
