package unnamed;

/**
 * R8's merge of unchecked exceptions: the (cause, kind) form wraps a checked failure so callers need no throws clause
 * (kind 5: TextWriter's IOException from its Appendable); the message form reports a failed operation.
 */
public final class UnknownOutcomeException extends RuntimeException {
    public final byte kind;

    public UnknownOutcomeException(Throwable cause, byte kind) {
        super(cause);
        this.kind = kind;
    }

    public UnknownOutcomeException(String message) {
        super(message);
        this.kind = 0;
    }
}
