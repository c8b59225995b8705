package unnamed;

/** One answer of the flags server: the body (null when not modified) and its ETag. */
public final class FetchResponse {
    public final byte[] body;
    public final String etag;
    public final boolean notModified;

    public FetchResponse(byte[] body, String etag, boolean notModified) {
        this.body = body;
        this.etag = etag;
        this.notModified = notModified;
    }
}
