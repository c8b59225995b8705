/*
 * Checked exception carrying an integer error code plus a message and a status code, either of
 * which may be null.
 */
package unnamed;

public final class ApiException extends Exception {
    public final int errorCode;
    public final String errorMessage;
    public final Integer statusCode;

    public ApiException(int errorCode, String errorMessage, Integer statusCode) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.statusCode = statusCode;
    }

    // Applies default arguments for the parameters flagged in the mask.
    public ApiException(int errorCode, String errorMessage, Integer statusCode, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 2 nulls errorMessage and bit 4 nulls statusCode; errorCode is always kept, so a mask
        // of 6 gives (errorCode, null, null).
        this(errorCode, (defaultsMask & 2) != 0 ? null : errorMessage, (defaultsMask & 4) != 0 ? null : statusCode);
    }
}
