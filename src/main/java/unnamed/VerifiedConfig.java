package unnamed;

/**
 * A config text that passed RemoteConfigVerifier: a pinned unsigned file (sequence 0) or the
 * payload of a signed envelope with its sequence and expiry.
 */
public final class VerifiedConfig {
    public final String json;
    public final long sequence;
    public final Long expiresAt;
    /** True for signed payloads: an equal sequence must then carry the same payload. */
    public final boolean requiresUniqueSequence;

    public VerifiedConfig(String json, long sequence, Long expiresAt, boolean requiresUniqueSequence) {
        this.json = json;
        this.sequence = sequence;
        this.expiresAt = expiresAt;
        this.requiresUniqueSequence = requiresUniqueSequence;
    }
}
