package unnamed;

import android.content.DialogInterface;

import com.torlelio.superapp.features.dpad.DpadActivity;

/** The pairing-code dialog closed (kind 1): it and its code are forgotten. */
public final class DpadDialogDismissListener implements DialogInterface.OnDismissListener {
    public final DpadActivity activity;
    public final byte kind;

    public DpadDialogDismissListener(DpadActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity.secondaryDialog == dialog) {
            activity.secondaryDialog = null;
            activity.pendingValue = null;
        }
    }
}
