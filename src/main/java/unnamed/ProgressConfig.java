package unnamed;

import android.content.Context;

/**
 * How often a tab's load progress reaches its listener (BrowserChromeClient.onProgressChanged): updates that
 * come within delayMillis of the last one are merged into one delayed update; 0 delivers each at once.
 * GUESS (nothing in the tree holds the value): low-RAM devices merge updates within 100 ms, others get each one,
 * as the app's other low-RAM throttles (FontCompat.isLowRamDevice) do.
 */
public final class ProgressConfig {
    public final long delayMillis;

    public ProgressConfig(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public static ProgressConfig forContext(Context context) {
        return new ProgressConfig(FontCompat.isLowRamDevice(context) ? 100L : 0L);
    }
}
