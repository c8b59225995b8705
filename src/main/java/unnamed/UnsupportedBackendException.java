package unnamed;

/**
 * The unchecked exception that several of the app's failure paths throw (written from its callers).
 * Callers pass a kind byte that says which path threw it:
 * - (boolean): a value no branch handled (LiteRtModelRunner3's backend switch, ModelSessionManager's result switch);
 * - (String, boolean): a message only (DependencyCycleException);
 * - (Throwable, kind 2): an interrupted wait for the main thread (DelegatingHolder2);
 * - (String, Throwable, kind 1): a fragment class that could not be loaded (FragmentFactory);
 * - (String, kind 12, boolean): a malformed log format string (FormatUtils), its message built by {@link #describe}.
 */
public class UnsupportedBackendException extends RuntimeException {
    public final byte kind;

    public UnsupportedBackendException(boolean unused) {
        super((String) null);
        this.kind = 0;
    }

    public UnsupportedBackendException(String message, boolean unused) {
        super(message);
        this.kind = 0;
    }

    public UnsupportedBackendException(Throwable cause, byte kind) {
        super(cause);
        this.kind = kind;
    }

    public UnsupportedBackendException(String message, Throwable cause, byte kind) {
        super(message, cause);
        this.kind = kind;
    }

    public UnsupportedBackendException(String message, byte kind, boolean unused) {
        super(message);
        this.kind = kind;
    }

    /**
     * The message of a format-string error: the reason, then the format with the offending part
     * (from start to end; end -1 = to the end of the format) marked in brackets.
     */
    public static String describe(String reason, int start, int end, String format) {
        int stop = end < 0 ? format.length() : end;
        return reason + ": " + format.substring(0, start) + "[" + format.substring(start, stop) + "]"
                + format.substring(stop);
    }
}
