/*
 * Static helpers that forward straight to framework methods added in API level 31: attribution
 * source and tag, the splash screen and its exit listener, expedited jobs, and relaxed
 * unsafe-intent checks. Keeping these calls in one class keeps the newer API references out of
 * their callers.
 */
package unnamed;

import android.app.job.JobInfo;
import android.content.AttributionSource;
import android.content.Context;
import android.os.StrictMode;
import android.window.SplashScreen;

import com.torlelio.superapp.app.base.BaseActivity;

public abstract class ApiCompat2 {

    public static AttributionSource getAttributionSource(Context context) {
        return context.getAttributionSource();
    }

    /**
     * Returns the same builder so the call can sit inside a builder chain. The VM policy then
     * stops flagging unsafe intent launches.
     */
    public static StrictMode.VmPolicy.Builder allowUnsafeIntentLaunch(StrictMode.VmPolicy.Builder $this$allowUnsafeIntentLaunch) {
        return $this$allowUnsafeIntentLaunch.permitUnsafeIntentLaunch();
    }

    /**
     * Takes the app's BaseActivity as its receiver and returns that activity's platform
     * SplashScreen.
     */
    public static SplashScreen getSplashScreen(BaseActivity $this$getSplashScreen) {
        return $this$getSplashScreen.getSplashScreen();
    }

    public static void setExpedited(JobInfo.Builder $this$setExpedited) {
        // Always passes true, so this helper can mark a job expedited but cannot clear the flag.
        $this$setExpedited.setExpedited(true);
    }

    public static void setExitAnimationListener(SplashScreen $this$setExitAnimationListener, SplashScreen.OnExitAnimationListener listener) {
        $this$setExitAnimationListener.setOnExitAnimationListener(listener);
    }

    public static String getAttributionTag(AttributionSource $this$getAttributionTag) {
        return $this$getAttributionTag.getAttributionTag();
    }
}
