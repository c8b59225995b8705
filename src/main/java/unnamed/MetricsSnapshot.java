/*
 * Copies six values from a SearchBinding into Long fields when it is built.
 */
package unnamed;

public final class MetricsSnapshot {

    public final Long expiresAt;
    public final Long createdAt;
    public final Long lastUsedAt;
    public final Long sizeBytes;
    public final Long hitCount;
    public final Long updatedAt;

    public MetricsSnapshot(final SearchBinding searchBinding) {
        // Each cast throws a ClassCastException if the source holds a non-Long value. Null values
        // pass through unchanged.
        this.createdAt = (Long) searchBinding.createdAt;
        this.updatedAt = (Long) searchBinding.updatedAt;
        this.expiresAt = (Long) searchBinding.expiresAt;
        this.lastUsedAt = (Long) searchBinding.lastUsedAt;
        this.sizeBytes = (Long) searchBinding.sizeBytes;
        this.hitCount = (Long) searchBinding.hitCount;
    }
}
