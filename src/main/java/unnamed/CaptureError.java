package unnamed;

/** A capture or pipeline failure: its kind, a message, and whether the pipeline can go on. */
public final class CaptureError {
    public final CaptureErrorCode kind;
    public final String message;
    public final boolean recoverable;

    public CaptureError(CaptureErrorCode kind, String message, boolean recoverable) {
        this.kind = kind;
        this.message = message;
        this.recoverable = recoverable;
    }

    @Override
    public String toString() {
        return "CaptureError(kind=" + kind + ", message=" + message + ", recoverable=" + recoverable + ")";
    }
}
