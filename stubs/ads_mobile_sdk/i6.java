// Stand-in for ads_mobile_sdk.i6, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's activity lifecycle callbacks. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class i6 implements Application.ActivityLifecycleCallbacks {
    public static final i6 d = new i6();

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
