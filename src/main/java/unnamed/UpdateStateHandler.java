/*
 * Callback that receives an AppUpdateInfo from Play's in-app update API and routes it by kind
 * through the shared AppUpdateController, whose checkInProgress flag, updateInfo and updateDialog
 * it reads and writes. Each branch passes the info to handleUpdateState first. When an update is
 * available, kind 0 then asks the user with a dialog and kind 1 starts the update directly.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.lifecycle.LifecycleKt;

import android.app.Dialog;
import android.app.UiModeManager;
import android.content.Context;

import androidx.activity.ComponentActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.base.BaseActivity;

public final class UpdateStateHandler implements Function1 {

    public final byte kind;

    public final AppUpdateController owner;

    public UpdateStateHandler(AppUpdateController owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object updateInfo) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        AppUpdateController controller = this.owner;
        AppUpdateInfo info = (AppUpdateInfo) updateInfo;

        switch (kind) {
            case 0: {
                AppUpdateController controller2 = controller;
                // The flag is cleared before any early return, so every path through kind 0 leaves
                // it false.
                controller2.checkInProgress.set(false);
                controller2.updateInfo = info;
                info.getClass();
                if (controller2.handleUpdateState(info)) {
                    return unit;
                }

                // isFlexible holds only whether an update is available; the allowed update types
                // are checked later.
                boolean isFlexible = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE;
                BaseActivity holder = controller2.updateTask;
                // When no update is available and an activity is attached, FragmentTaskLambda kind
                // 2 is launched on that activity's lifecycle scope.
                if (holder != null) {
                    ComponentActivity baseActivity = holder;
                    if (!isFlexible) {
                        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(baseActivity.getLifecycle()), null, null, new FragmentTaskLambda(baseActivity, null, (byte) 2), 3);
                    }
                }

                if (isFlexible) {
                    Context context = controller2.activity;
                    Context ctx = context;
                    if (!controller2.isActivityActive()) {
                        return unit;
                    }
                    Dialog dialog = controller2.updateDialog;
                    // A dialog already on screen is left alone, so repeated callbacks do not stack
                    // a second one.
                    if (dialog != null && dialog.isShowing()) {
                        return unit;
                    }

                    controller2.updateInfo = info;

                    Object systemService = ctx.getSystemService("uimode");
                    systemService.getClass();
                    // Mode type 4 is Android's UI_MODE_TYPE_TELEVISION.
                    boolean isTv = ((UiModeManager) systemService).getCurrentModeType() == 4;
                    // TVs, and updates not marked flexible, are sent to the store
                    boolean openStore = isTv || !info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE);

                    AlertDialogBuilder builder = new AlertDialogBuilder(ctx, 0, 2, null);
                    builder.setTitle(R.string.app_update_title);
                    builder.setMessage(R.string.app_update_message);
                    // Example: on a phone where FLEXIBLE is allowed, openStore is false and the
                    // button reads download; on a TV it is true and the button opens the store.
                    // DialogClickHandler2 receives the same flag.
                    builder.setPositiveButton(openStore ? R.string.app_update_open_play_store : R.string.app_update_download, new DialogClickHandler2(openStore, controller2, (byte) 0));
                    builder.setNegativeButton(R.string.app_update_later, null);
                    // Keeping the shown dialog is what makes the isShowing check above work on the
                    // next callback.
                    controller2.updateDialog = builder.show();
                }

                return unit;
            }

            // Kind 1 leaves checkInProgress as it is and starts the update without asking when one
            // is available.
            case 1: {
                AppUpdateController controller2 = controller;
                controller2.updateInfo = info;
                info.getClass();
                if (controller2.handleUpdateState(info)) {
                    return unit;
                }

                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    controller2.startUpdate();
                }

                return unit;
            }

            // Other kinds clear the flag and pass the info on, ignoring handleUpdateState's
            // answer.
            default: {
                this.owner.checkInProgress.set(false);
                info.getClass();
                this.owner.handleUpdateState(info);
                return unit;
            }
        }
    }
}
