// Stand-in for ads_mobile_sdk.pn, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's loader of its flags at start-up. Only the members this app's code uses; the ads stand-in loads and serves no
// ad.
package ads_mobile_sdk;

import android.app.ActivityManager;
import android.content.Context;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.coroutines.Continuation;

public class pn {
    public Context b;
    public Object c;
    public Object d;
    /** Whether the flags are loaded. */
    public final AtomicBoolean g = new AtomicBoolean();
    /** Whether loading has started. */
    public final AtomicBoolean h = new AtomicBoolean();
    public Object j;
    public final AtomicLong k = new AtomicLong();
    public boolean p;
    public boolean r;

    /** Whether the flags may be kept after the app's last exit. */
    public static boolean a(pn loader, ActivityManager activityManager, Object flags) {
        return true;
    }

    /** Resets the flags. */
    public static Object a(pn loader, Continuation<?> continuation) {
        loader.j = null;
        return kotlin.Unit.INSTANCE;
    }
}
