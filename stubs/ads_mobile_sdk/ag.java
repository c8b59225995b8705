// Stand-in for ads_mobile_sdk.ag, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's app-not-responding watchdog. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public class ag {
    public final Mutex u = MutexKt.Mutex(false);
    /** When the watchdog last ran. */
    public Object v;
    public if_ q = if_.NO_ANR;
    public final Reporter w = new Reporter();

    /** Runs a watchdog check; nothing is watched by the stand-in. */
    public static Object a(ag watchdog, Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public static final class Reporter {
        public void c(Object value) {
        }
    }
}
