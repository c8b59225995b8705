/*
 * Base handler for HTTP/2 stream events with overridable defaults: headers are ignored and a
 * refused stream is closed with REFUSED_STREAM.
 */
package unnamed;

public abstract class StreamHandler {
    public static final DefaultStreamHandler DEFAULT = new DefaultStreamHandler();

    public void onHeaders(Http2Connection connection, HeadersFrame headers) {
        // No-op by default
    }

    public void onRefused(Stream stream) {
        stream.close(ErrorCode.REFUSED_STREAM, null);
    }
}
