package unnamed;

/** The sequence and expiry (epoch seconds) of a signed config payload. */
public final class ValidityWindow {
    public final long sequence;
    public final long expiresAt;

    public ValidityWindow(long sequence, long expiresAt) {
        this.sequence = sequence;
        this.expiresAt = expiresAt;
    }

    public long getSequence() {
        return sequence;
    }

    public Long getExpiresAt() {
        return expiresAt;
    }
}
