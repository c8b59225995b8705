/*
 * Checks the Play store for a newer build and runs a flexible in-app update for one activity.
 * checkForUpdate gates each check through tryBeginCheck, then hands the fetched info to
 * UpdateStateHandler on success or to AppUpdateFailureListener on failure. startUpdate either
 * launches the flexible flow through updateLauncher or falls back to the store page. The install
 * listener is registered at most once through listenerRegistered and offers a restart when the
 * download completes. The constructor calls registerForActivityResult, so the controller has to be
 * built before the activity reaches STARTED, as AndroidX requires.
 */
package unnamed;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import android.app.Dialog;
import android.app.PendingIntent;
import android.app.UiModeManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.base.BaseActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AppUpdateController {

    private static final String TAG = "AppUpdateController";

    /**
     * Minimum gap between non-forced checks: 15 × 60 × 1000 = 900,000 ms. It is compared against
     * elapsedRealtime, so wall-clock changes do not move it.
     */
    private static final long CHECK_COOLDOWN_MS = 15 * 60 * 1000L;

    public final BaseActivity activity;
    public final AppUpdateManager appUpdateManager;
    /**
     * tryBeginCheck claims this flag with compareAndSet, so a second check is refused while one is
     * marked in flight.
     */
    public final AtomicBoolean checkInProgress = new AtomicBoolean(false);
    public final InstallStateUpdatedListener installListener;
    /**
     * Holds the elapsedRealtime of the last non-forced check. Because it starts at 0, a non-forced
     * check is refused until 900,000 ms of uptime have passed. For example, at 600,000 ms after
     * boot the gap 600,000 is below the cooldown.
     */
    public long lastCheckTime = 0L;
    public AlertDialog readyDialog;
    public AlertDialog updateDialog;
    public BaseActivity updateTask;
    public final ActivityResultLauncher<IntentSenderRequest> updateLauncher;
    /**
     * startUpdate reads this. When it is null or reports no available update, the store page opens
     * instead of the in-app flow.
     */
    public AppUpdateInfo updateInfo;
    public boolean listenerRegistered;

    public AppUpdateController(BaseActivity activity) {
        this.activity = activity;
        // The manager prefers the application context so the first activity is not held.
        Context applicationContext = activity.getApplicationContext();
        this.appUpdateManager = AppUpdateManagerFactory.create(applicationContext == null ? activity : applicationContext);
        // A download that finishes while the screen is up offers the restart.
        this.installListener = state -> {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                showRestartDialog();
            }
        };

        // An update flow the user leaves or that fails stops listening for its download.
        this.updateLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                result -> {
                    if (result.getResultCode() != BaseActivity.RESULT_OK) {
                        unregisterInstallListener();
                    }
                }
        );
    }

    /**
     * Returns true only when the cooldown has passed or force is set, and this call also wins the
     * in-progress flag. Example: lastCheckTime 1,000,000 and now 1,500,000 give a gap of 500,000,
     * below 900,000, so the result is false.
     */
    public boolean tryBeginCheck(boolean force) {
        long now = SystemClock.elapsedRealtime();
        boolean canCheck = force || (now - lastCheckTime) >= CHECK_COOLDOWN_MS;
        if (!canCheck) return false;
        // The cooldown is tested first, so a call refused by the cooldown never claims the
        // in-progress flag.
        if (!checkInProgress.compareAndSet(false, true)) return false;
        // A forced check leaves lastCheckTime alone, so it does not restart the cooldown window
        // for later non-forced checks.
        if (!force) lastCheckTime = now;
        return true;
    }

    /**
     * Returns true only for an activity that is not finishing or destroyed, is at least STARTED
     * and has its decor view attached. showRestartDialog requires this before building a dialog.
     */
    public boolean isActivityActive() {
        BaseActivity current = activity;
        if (current.isFinishing()) return false;
        if (current.isDestroyed()) return false;
        if (!current.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return false;
        return current.getWindow().getDecorView().isAttachedToWindow();
    }

    public void checkForUpdate() {
        // The check is always forced, so only a check already marked in progress can block it.
        if (!tryBeginCheck(true)) return;

        Task<AppUpdateInfo> update = this.appUpdateManager.getAppUpdateInfo();
        UpdateStateHandler stateChecker = new UpdateStateHandler(this, (byte) 0);
        update.addOnSuccessListener(stateChecker::invoke);
        update.addOnFailureListener(new AppUpdateFailureListener(this, (byte) 1));
    }

    /**
     * The codes follow Play InstallStatus: 1, 2 and 3 are PENDING, DOWNLOADING and INSTALLING, so
     * it listens for the download to finish. Code 11 is DOWNLOADED, so it offers the restart at
     * once. The method returns false for every other status.
     */
    public boolean handleUpdateState(AppUpdateInfo updateState) {
        int status = updateState.installStatus();
        if (status != 1 && status != 2 && status != 3) {
            if (status != 11) return false;
            showRestartDialog();
            return true;
        } else {
            registerInstallListener();
            return true;
        }
    }

    public void startUpdate() {
        Object systemService = this.activity.getSystemService("uimode");
        systemService.getClass();
        // Mode type 4 is UiModeManager's television type. TV devices go straight to the store
        // page.
        if (((UiModeManager) systemService).getCurrentModeType() == 4) {
            openStorePage();
            return;
        }
        AppUpdateInfo info = this.updateInfo;
        if (info == null) {
            openStorePage();
            return;
        }
        if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) {
            openStorePage();
            return;
        }
        // The listener is registered before the flow starts so a DOWNLOADED event is not missed.
        // It is removed again if the flow fails to launch here, or by updateLauncher's callback
        // when the result is not OK.
        registerInstallListener();
        AppUpdateOptions appUpdateOptions = AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build();
        ActivityResultLauncher<IntentSenderRequest> activityLauncher = this.updateLauncher;
        // A false return from startUpdateFlowForResult means no flow was started, so the user is
        // sent to the store page instead.
        if (activityLauncher == null || !this.appUpdateManager.startUpdateFlowForResult(info, activityLauncher, appUpdateOptions)) {
            unregisterInstallListener();
            Log.w(TAG, "startUpdateFlowForResult: failed to start update flow");
            openStorePage();
            return;
        }
    }

    /**
     * Tries the market: URI first. If no activity handles it and ActivityNotFoundException is
     * thrown, it opens the web store page for the same package.
     */
    public void openStorePage() {
        String packageName = this.activity.getPackageName();

        try {
            Uri parseUri = Uri.parse("market://details?id=" + packageName);
            parseUri.getClass();
            Intent intent3 = new Intent("android.intent.action.VIEW", parseUri);
            this.activity.startActivity(intent3);
        } catch (ActivityNotFoundException e) {
            Uri parseUri2 = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
            parseUri2.getClass();
            Intent intent4 = new Intent("android.intent.action.VIEW", parseUri2);
            this.activity.startActivity(intent4);
        }
    }

    /**
     * listenerRegistered makes repeat calls no-ops.
     */
    public void registerInstallListener() {
        if (this.listenerRegistered) return;
        this.appUpdateManager.registerListener(this.installListener);
        this.listenerRegistered = true;
    }

    public void unregisterInstallListener() {
        if (!this.listenerRegistered) return;
        this.appUpdateManager.unregisterListener(this.installListener);
        this.listenerRegistered = false;
    }

    /**
     * Returns early when the activity is not active or a restart dialog is already showing, so
     * repeated DOWNLOADED events do not stack dialogs.
     */
    public void showRestartDialog() {
        if (!this.isActivityActive()) return;
        Dialog dialog = this.readyDialog;
        if (dialog != null && dialog.isShowing()) return;

        BaseActivity context = this.activity;
        AlertDialogBuilder builder = new AlertDialogBuilder(context, 0, 2, null);
        builder.setTitle(R.string.app_update_ready_title);
        builder.setMessage(R.string.app_update_ready_message);
        builder.setPositiveButton(R.string.app_update_restart, new DialogClickListener3(this, (byte) 0));
        // The shown dialog is kept so the isShowing check above can see it. The "later" button has
        // no listener and only dismisses.
        this.readyDialog = builder.setNegativeButton(R.string.app_update_later, null).show();
    }
}
