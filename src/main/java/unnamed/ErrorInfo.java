/*
 * Error details, a message, a numeric code and a request id, passed to NopDelegate.
 */
package unnamed;

public final class ErrorInfo extends NopDelegate {
    public ErrorInfo(String message, int code, String requestId) {
        super(message, code, requestId);
    }
}
