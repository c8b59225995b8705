package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import kotlin.jvm.functions.Function0;

/**
 * Starts intent from activity (GeneralUtils.safeStartActivity), then finishes the activity when
 * finishAfter is set; true when the start went through, false when it threw (logged).
 */
public final class ActivityStarter implements Function0<Boolean> {
    public final Activity activity;
    public final Intent intent;
    public final boolean finishAfter;

    public ActivityStarter(Activity activity, Intent intent, boolean finishAfter) {
        this.activity = activity;
        this.intent = intent;
        this.finishAfter = finishAfter;
    }

    @Override
    public Boolean invoke() {
        try {
            activity.startActivity(intent);
        } catch (Throwable e) {
            Log.w("ActivityLaunchGuard", "safeStartActivity: launch skipped", e);
            return Boolean.FALSE;
        }
        if (finishAfter) {
            activity.finish();
        }
        return Boolean.TRUE;
    }
}
