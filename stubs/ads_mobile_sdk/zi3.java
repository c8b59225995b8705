// Stand-in for ads_mobile_sdk.zi3, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's error log and launch helper. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.util.Log;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public class zi3 {
    public static void a(int priority, String message, Throwable error) {
        Log.println(priority, "Ads", error == null ? message : message + "\n" + Log.getStackTraceString(error));
    }

    /** Logs a failed outcome. */
    public static void a(Object outcome, boolean fatal) {
        if (outcome instanceof pu0) a(Log.WARN, ((pu0) outcome).message(), null);
    }

    /** Launches a block in the scope. */
    @SuppressWarnings("unchecked")
    public static Job a(CoroutineScope scope, Object block) {
        return BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<?>, ?>) block);
    }
}
