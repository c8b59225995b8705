// Stand-in for ads_mobile_sdk.zj, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's lifecycle tracker of the process's activities. Only the members this app's code uses; the ads stand-in loads
// and serves no ad.
package ads_mobile_sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class zj implements Application.ActivityLifecycleCallbacks {
    public boolean a;
    /** Whether an activity is started. */
    public boolean b;
    public p c;
    private int started;

    public boolean a() {
        return started > 0;
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override public void onActivityStarted(Activity activity) { started++; b = true; }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { started--; b = started > 0; }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
