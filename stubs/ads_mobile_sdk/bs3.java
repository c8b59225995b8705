// Stand-in for ads_mobile_sdk.bs3, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's prefetcher of the ad inspector's resources. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public class bs3 {
    public final jr0 c = new jr0();
    public final CoroutineScope d = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    /** The scope its profile jobs run in. */
    public final CoroutineScope e = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    public final Executors g = new Executors();
    public Object i;
    public Object m;
    public final Mutex o = MutexKt.Mutex(false);
    /** When the last prefetch ran (elapsed realtime), 0 before the first. */
    public long q;
    public Job r;

    public static void c(bs3 prefetcher) {
        prefetcher.q = android.os.SystemClock.elapsedRealtime();
    }

    /** Prefetches the resources at these URLs; the stand-in reaches no host. */
    public static void a(bs3 prefetcher, List<?> urls) {
    }

    public static final class Executors {
        public final zv d = new zv();
    }
}
