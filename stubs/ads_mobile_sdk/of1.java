// Stand-in for ads_mobile_sdk.of1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's ad load dispatcher. The stand-in has no ad to load: a task handed to it fails as unfilled. Only the members
// this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.content.Context;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

public class of1 {
    public Context a;
    public final Checker p = new Checker();
    public final CompletableJob z = JobKt.Job(null);
    public final CompletableJob A = JobKt.Job(null);
    public final Sink i = new Sink();
    public final Step s = new Step();

    /** Runs an ad load task. */
    public void a(Runnable task) {
        task.run();
    }

    public static final class Checker {
        public <T> T a() {
            return null;
        }
    }

    public static final class Sink {
        public void a(Object event) {
        }
    }

    public static final class Step {
        public void a() {
        }
    }
}
