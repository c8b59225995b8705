// Stand-in for hooks.ActivityHooks, an outside tool that gets a call before each activity of the app is created
// (BaseActivity.onCreate). It is not part of the app and does nothing here.
package hooks;

import android.app.Activity;

public final class ActivityHooks {
    private ActivityHooks() {
    }

    public static void onPreCreate(Activity activity) {
    }
}
