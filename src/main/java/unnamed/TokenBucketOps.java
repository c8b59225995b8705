package unnamed;
import kotlin.jvm.functions.Function0;

public abstract class TokenBucketOps {
    public static final ByteTag defaultKey;

    public static final void refillTokens(final RefillParams refillParams, final int firstCount, final int secondCount, final long value) {
        final int start = 0;
        int i = 0;
        // enabled is re-read on every pass, so turning it off stops further records. A count of
        // zero or less records nothing.
        while (i < firstCount) {
            if ((boolean)refillParams.enabled.invoke()) {
                final TokenBucket bucket = refillParams.state.bucket;
                synchronized (bucket) {
                    ((TokenCounter)bucket.primaryCounter).record(((Number)((Function0)bucket.clock).invoke()).longValue());
                }
            }
            ++i;
        }
        for (int j = start; j < secondCount; ++j) {
            if ((boolean)refillParams.enabled.invoke()) {
                final RateLimitState state = refillParams.state;
                // Locks are taken as state.lock, then bucket. Keep this order so the record and
                // the queued value stay paired.
                synchronized (state.lock) {
                    final TokenBucket bucket = state.bucket;
                    synchronized (bucket) {
                        ((TokenCounter)bucket.secondaryCounter).record(((Number)((Function0)bucket.clock).invoke()).longValue());
                    }
                    state.pendingValues.addLast(value);
                }
                // The scheduler runs outside the locks, once for each queued value.
                refillParams.scheduler.invoke();
            }
        }
    }

    static {
        defaultKey = new ByteTag((byte)19);
    }
}
