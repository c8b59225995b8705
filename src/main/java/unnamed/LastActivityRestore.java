package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * The screen to bring back when the app is opened again: the last activity the user left (saved
 * by the "app.state.last_activity.persist" job), while restoring is on and it was not the home.
 */
public final class LastActivityRestore {

    /**
     * Null when restoring is off, nothing is stored, the home was last, the launch itself brings a
     * link or text, or the stored class no longer resolves.
     */
    public static Intent restoreIntent(Activity activity) {
        Intent launch = activity.getIntent();
        if (launch != null && (launch.getData() != null || launch.hasExtra(Intent.EXTRA_TEXT))) {
            return null;
        }
        if (!AppSettings.isLastActivityRestoreEnabled() || AppSettings.wasLastActivityHome()) {
            return null;
        }
        String lastActivity = AppSettings.getLastActivityClass();
        if (lastActivity == null || lastActivity.trim().isEmpty()) {
            return null;
        }
        Intent intent = new Intent().setClassName(activity, lastActivity);
        if (activity.getPackageManager().resolveActivity(intent, 0) == null) {
            return null;
        }
        intent.putExtra("extra_restored_launch", true);
        return intent;
    }
}
