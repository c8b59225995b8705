package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.app.UiModeManager;

public final class UpdateStateCallback implements Function1 {
    /**
     * 0 and 1 select their own cases; every other value takes the default case.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public UpdateStateCallback(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        DownloadState downloadState;
        Unit result = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                gr info = (gr) obj;
                AppUpdateController controller = (AppUpdateController) first;
                controller.updateInfo = info;
                boolean isReadyToInstall = info.b == 11;
                boolean isUpdateAvailable = info.a == 2;
                boolean isUpdateAllowed = info.b();
                Object systemService = controller.activity.getSystemService("uimode");
                // Mode type 4 is UiModeManager's television mode.
                boolean isTv = ((UiModeManager) systemService).getCurrentModeType() == 4;
                // Ready to install gives COMPLETE. Otherwise an available update gives CHECK on a
                // TV, DOWNLOAD elsewhere when it is allowed and CHECK when it is not, and no
                // available update gives NONE.
                if (isReadyToInstall) {
                    downloadState = DownloadState.COMPLETE;
                } else {
                    downloadState = DownloadState.CHECK;
                    if (!isUpdateAvailable || !isTv) {
                        if (isUpdateAvailable && isUpdateAllowed) {
                            downloadState = DownloadState.DOWNLOAD;
                        } else if (!isUpdateAvailable) {
                            downloadState = DownloadState.NONE;
                        }
                    }
                }
                ContinuationUtils.resume((xz0) second, new UpdateCheckState(downloadState, true));
                return result;
            case 1:
                Throwable e = (Throwable) obj;
                DeferredCompletable handle = (DeferredCompletable) first;
                LowLightBoostController boostController = (LowLightBoostController) second;
                // Cleared only when the finished handle is still the controller's current one, so
                // a newer request set in the meantime is kept.
                if (handle == boostController.pendingRequest) {
                    boostController.pendingRequest = null;
                }
                return result;
            default:
                Throwable throwable = (Throwable) obj;
                if (throwable instanceof gx8) {
                    xk4 worker = (xk4) first;
                    int reason = ((gx8) throwable).a;
                    // Stores the reason only while the value is still -256, so a reason that is
                    // already recorded is not replaced.
                    worker.c.compareAndSet(-256, reason);
                }
                ((qk4) second).cancel(false);
                return result;
        }
    }
}
