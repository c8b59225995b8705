/*
 * Timing helpers gated by the TIMING flag. markStart records a nanosecond start once, and
 * logElapsedMillis turns the time since then into milliseconds. checkUrlHost acts at most once per
 * process and parses the URL's host.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TimingUtils {
    public static final AtomicBoolean sessionStarted = new AtomicBoolean(false);
    public static final AtomicBoolean hostChecked = new AtomicBoolean(false);
    public static final AtomicBoolean reportedOnce = new AtomicBoolean(false);
    public static final AtomicBoolean attachedOnce = new AtomicBoolean(false);
    public static final AtomicBoolean flushedOnce = new AtomicBoolean(false);
    public static volatile long timestamp = 0;
    public static volatile long startTime = 0;

    public static boolean isEnabled() {
        return Errors.isFlagEnabled(Flag.TIMING);
    }

    public static void checkUrlHost(String url) {
        // The flag is tested first, so calls made while timing is disabled do not use up the
        // one-time compareAndSet.
        if (!isEnabled() || !hostChecked.compareAndSet(false, true)) return;
        logElapsedMillis();
        Object result;
        try {
            Uri parsed = Uri.parse(url);
            parsed.getClass();
            result = parsed.getHost();
        } catch (Throwable error) {
            // A parse failure is kept as a FailureResult, which leaves host null.
            result = new FailureResult(error);
        }
        String host = result instanceof FailureResult ? null : (String) result;
    }

    public static void markStart() {
        // Zero means no start is set yet, so later calls keep the first mark.
        if (isEnabled() && startTime == 0) {
            startTime = SystemClock.elapsedRealtimeNanos();
        }
    }

    public static void logElapsedMillis() {
        // Nothing is measured until markStart has stored a start.
        if (startTime == 0) return;
        long elapsed = SystemClock.elapsedRealtimeNanos() - startTime;
        // Nanoseconds are divided by 1e6, so 2,500,000 ns gives "2.5". The format uses the default
        // locale's decimal mark.
        double elapsedMs = elapsed / 1E06;
        String formatted = String.format("%.1f", Arrays.copyOf(new Object[]{elapsedMs}, 1));
    }
}
