package unnamed;

import android.app.Activity;

/** Recreates an activity that is still alive (kind 1: a new palette or contrast needs a new theme). */
public final class ActivityRecreateTask implements Runnable {
    public final Activity activity;
    public final byte kind;

    public ActivityRecreateTask(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.recreate();
        }
    }
}
