package unnamed;

import com.torlelio.superapp.features.dpad.DpadActivity;

/**
 * Starts the remote once the screen is up (kind 0) or the permission request is answered (kind 1):
 * TV discovery begins; the device dialog opens from the select-TV button.
 */
public final class DpadStartupRunnable implements Runnable {
    public final DpadActivity activity;
    public final byte kind;

    public DpadStartupRunnable(DpadActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.initialized = true;
        activity.getViewModel().startDiscovery();
    }
}
