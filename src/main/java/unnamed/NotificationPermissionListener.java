/*
 * Reacts to the first started activity that is not PermissionsActivity: it unregisters itself from
 * the application service and shows a settings dialog on that activity. The dialog uses two
 * resource strings and a PermissionDialogCallback bound to the owner and the activity.
 */
package unnamed;

import android.app.Activity;

import com.onesignal.core.activities.PermissionsActivity;

import np.NPFog;

public final class NotificationPermissionListener implements ActivityStopListener {
    public final ForegroundOwner owner;

    public NotificationPermissionListener(ForegroundOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // A start of PermissionsActivity leaves the listener registered, so a later start can
        // still trigger it.
        if (activity instanceof PermissionsActivity)
            return;

        ForegroundOwner owner = this.owner;
        ((com.onesignal.core.internal.application.impl.ApplicationService) owner.applicationService).removeActivityLifecycleHandler(this);

        String string2 = activity.getString(NPFog.d(2091192086));
        String string3 = activity.getString(NPFog.d(2091192087));
        PermissionDialogCallback onDismiss = new PermissionDialogCallback(owner, activity);
        SettingsDialogs.showSettingsDialog(activity, string2, string3, onDismiss);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
