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

import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.base.BaseActivity;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs in-app update checks for one activity and falls back to the store page when the in-app flow
 * cannot start.
 */
public final class AppUpdateController {

    private static final String TAG = "AppUpdateController";

    /**
     * 15 minutes, which is 900,000 ms.
     */
    private static final long CHECK_COOLDOWN_MS = 15 * 60 * 1000L;

    public final BaseActivity activity;
    public final AppUpdateManagerProxy appUpdateManager;
    public final AtomicBoolean checkInProgress = new AtomicBoolean(false);
    public final InstallStateListener installListener;
    public long lastCheckTime = 0L;
    public AlertDialog readyDialog;
    public AlertDialog updateDialog;
    public MultiTypeHolder updateTask;
    public final ActivityLauncher updateLauncher;
    public UpdateInfo updateInfo;
    public boolean listenerRegistered;

    public AppUpdateController(BaseActivity activity) {
        this.activity = activity;
        AppUpdateComponent component;
        // The component is created once, under the class lock, and shared by all controllers. It
        // prefers the application context so the first activity is not held.
        synchronized (AppUpdateComponentHolder.class) {
            component = AppUpdateComponentHolder.component;
            if (component == null) {
                Context applicationContext = activity.getApplicationContext();
                ContextModule module = new ContextModule(applicationContext == null ? activity : applicationContext, false);
                component = AppUpdateComponentHolder.component = new AppUpdateComponent(module);
            }
        }
        AppUpdateManagerProxy manager = (AppUpdateManagerProxy) component.managerProvider.get();
        manager.getClass();
        this.appUpdateManager = manager;
        this.installListener = new InstallStateListener(this);

        this.updateLauncher = (ActivityLauncher) activity.registerLauncher(
                new ActivityResultContracts.StartIntentSenderForResult(),
                new LauncherCallback(this, (byte) 0)
        );
    }

    /**
     * Refuses a check inside the cooldown unless forced, and refuses any check while one is in
     * progress. Forced checks leave lastCheckTime unchanged. With a last check at 0 ms, a call at
     * 600,000 ms is refused and one at 900,000 ms is allowed.
     */
    public boolean tryBeginCheck(boolean force) {
        long now = SystemClock.elapsedRealtime();
        boolean canCheck = force || (now - lastCheckTime) >= CHECK_COOLDOWN_MS;
        if (!canCheck) return false;
        if (!checkInProgress.compareAndSet(false, true)) return false;
        if (!force) lastCheckTime = now;
        return true;
    }

    /**
     * Dialogs are shown only when this returns true: the activity is not finishing or destroyed,
     * is at least STARTED, and its decor view is attached.
     */
    public boolean isActivityActive() {
        BaseActivity current = activity;
        if (current.isFinishing()) return false;
        if (current.isDestroyed()) return false;
        if (current.lifecycleRegistry.state.compareTo(LifecycleState2.STARTED) < 0) return false;
        return current.getWindow().getDecorView().isAttachedToWindow();
    }

    public void checkForUpdate() {
        // Forced, so the cooldown is bypassed but overlapping checks are still refused.
        if (!tryBeginCheck(true)) return;

        TaskChain update = this.appUpdateManager.requestAppUpdateInfo();
        ResultHandler stateChecker = new ResultHandler(new UpdateStateHandler(this, (byte) 0), (byte) 2);
        update.getClass();
        update.addOnSuccessListener(UpdateExecutors.MAIN, stateChecker);
        update.addOnFailureListener(new AppUpdateFailureListener(this, (byte) 1));
    }

    /**
     * Statuses 1–3 attach the install listener and 11 shows the restart dialog. Any other status
     * returns false for the caller to handle.
     */
    public boolean handleUpdateState(UpdateInfo updateState) {
        int status = updateState.getUpdateStatus();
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
        // UI mode type 4, missing update info and an unavailable update all go to the store page
        // instead of the in-app flow.
        if (((UiModeManager) systemService).getCurrentModeType() == 4) {
            openStorePage();
            return;
        }
        UpdateInfo info = this.updateInfo;
        if (info == null) {
            openStorePage();
            return;
        }
        if (!info.isUpdateAvailable()) {
            openStorePage();
            return;
        }
        // The listener is registered before the flow starts and unregistered again on every path
        // that falls back to the store.
        registerInstallListener();
        UpdateOptions appUpdateOptions = UpdateOptions.createDefaults().build();
        this.appUpdateManager.getClass();
        ActivityLauncher activityLauncher = this.updateLauncher;
        if (activityLauncher == null || !info.isUpdateAllowed(appUpdateOptions) || info.isInstallInProgress()) {
            unregisterInstallListener();
            Log.w(TAG, "startUpdateFlowForResult: failed to start update flow");
            openStorePage();
            return;
        }
        info.markStarted();
        PendingIntent pendingIntent = info.createPendingIntent(appUpdateOptions);
        IntentSender intentSender = pendingIntent.getIntentSender();
        ObjectReader requestBuilder = new ObjectReader(intentSender);
        activityLauncher.launch(requestBuilder.build(), null);
    }

    /**
     * Tries the market: scheme first and falls back to the web URL. If that also finds no
     * activity, the exception propagates.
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
     * listenerRegistered makes repeat calls no-ops. Both register and unregister lock the manager
     * before the registry, and that shared order must be kept.
     */
    public void registerInstallListener() {
        if (this.listenerRegistered) return;
        AppUpdateManagerProxy manager = this.appUpdateManager;
        InstallStateListener listener = this.installListener;
        synchronized (manager) {
            ListenerRegistry registry = manager.listenerRegistry;
            synchronized (registry) {
                registry.logger.log("registerListener");
                Checks.notNull(listener, "Registered Play Core listener should not be null.");
                registry.listeners.add(listener);
                registry.refreshReceiver();
            }
        }
        this.listenerRegistered = true;
    }

    public void unregisterInstallListener() {
        if (!this.listenerRegistered) return;
        AppUpdateManagerProxy manager = this.appUpdateManager;
        InstallStateListener listener = this.installListener;
        synchronized (manager) {
            ListenerRegistry registry = manager.listenerRegistry;
            synchronized (registry) {
                registry.logger.log("unregisterListener");
                Checks.notNull(listener, "Unregistered Play Core listener should not be null.");
                registry.listeners.remove(listener);
                registry.refreshReceiver();
            }
        }
        this.listenerRegistered = false;
    }

    /**
     * Runs only while the activity is active and no ready dialog is showing, so repeated callbacks
     * do not stack dialogs.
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
        this.readyDialog = builder.setNegativeButton(R.string.app_update_later, null).show();
    }
}
