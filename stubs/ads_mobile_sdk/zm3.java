// Stand-in for ads_mobile_sdk.zm3, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's fetcher with retries. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class zm3 {
    /** Whether failed fetches are retried. */
    public boolean f = true;
    /** The most retries. */
    public int g = 3;
    /** The first retry's delay in milliseconds. */
    public long h = 500L;
    public final Scheduler e = new Scheduler();

    /** Fetches again; the stand-in reaches no host. */
    public void c(int attempt) {
    }

    public static final class Scheduler {
        private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

        public void a(Runnable task, long delayMillis) {
            handler.postDelayed(task, delayMillis);
        }
    }
}
