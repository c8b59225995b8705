// Stand-in for the load error of the Google Mobile Ads next-gen SDK (not served here): a code, a message, and the
// cause when there is one.
package unnamed;

public class LoadFailure {
    private final LoadErrorCode errorCode;
    private final String errorMessage;
    private final Object cause;

    public LoadFailure(LoadErrorCode errorCode, String errorMessage, Object cause) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.cause = cause;
    }

    public LoadErrorCode getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Object getCause() {
        return cause;
    }
}
