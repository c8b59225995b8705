/*
 * Handles a failed update check for AppUpdateController. The kind value picks which operation
 * failed and so how the controller recovers.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.play.core.install.InstallException;

public final class AppUpdateFailureListener implements OnFailureListener {
    public final AppUpdateController controller;
    /**
     * Kinds 0 and 1 are check paths that release the controller's checkInProgress flag. Any other
     * value takes the startUpdateFromLatestInfo path.
     */
    public final byte kind;

    public AppUpdateFailureListener(AppUpdateController appUpdateController, byte b) {
        this.kind = b;
        this.controller = appUpdateController;
    }

    @Override
    public final void onFailure(Exception exc) {
        byte b = this.kind;
        AppUpdateController appUpdateController = this.controller;
        switch (b) {
            case 0:
                // Clearing the flag lets a later check start. Kinds other than 0 and 1 leave it as
                // it is.
                appUpdateController.checkInProgress.set(false);
                Log.w("AppUpdateController", "promptToCompleteDownloadedUpdate: check failed", exc);
                return;
            case 1:
                appUpdateController.checkInProgress.set(false);
                Log.e("AppUpdateController", "checkForUpdate: check failed", exc);
                // Only InstallException carries an error code, so any other exception gets just
                // the error log above.
                if (exc instanceof InstallException) {
                    Log.w("AppUpdateController", "Play update check failed with errorCode=" + ((InstallException) exc).getErrorCode());
                    return;
                }
                return;
            default:
                Log.w("AppUpdateController", "startUpdateFromLatestInfo: check failed", exc);
                // This path falls back to the store page and does not touch checkInProgress.
                appUpdateController.openStorePage();
                return;
        }
    }
}
