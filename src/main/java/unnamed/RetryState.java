/*
 * Retry bookkeeping with a fixed attempt limit and an enabled flag. Only attempts can change after
 * construction.
 */
package unnamed;

public final class RetryState {
    public final int maxAttempts;
    public final boolean enabled;
    public int attempts;

    public RetryState(int maxAttempts, boolean enabled, int attempts) {
        this.maxAttempts = maxAttempts;
        this.attempts = attempts;
        this.enabled = enabled;
    }
}
